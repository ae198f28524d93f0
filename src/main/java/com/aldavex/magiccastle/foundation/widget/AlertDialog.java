/*
 * Holds a title and a message set through chainable setters and writes them into the inflated
 * layout in onCreateView, so both must be set before the view is created; later setter calls do
 * not update a dialog that is already shown.
 */
package com.aldavex.magiccastle.foundation.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldavex.magiccastle.R;

/**
 * BaseDialog on its default layout that asks a question: a title and a message above the buttons.
 */
public class AlertDialog extends BaseDialog
{
	public String       title;
	public CharSequence message;

	public AlertDialog()
	{
		setContentLayoutResId(R.layout.face_dream_dialog_alert);
	}

	public AlertDialog setTitle(String title)
	{
		this.title = title;

		return this;
	}

	public AlertDialog setMessage(CharSequence message)
	{
		this.message = message;

		return this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The returned view must contain alert_title and alert_message; a null title or message
		// shows as empty text.
		View view = super.onCreateView(inflater, container, savedInstanceState);

		((TextView) view.findViewById(R.id.alert_title)).setText(title);
		((TextView) view.findViewById(R.id.alert_message)).setText(message);

		return view;
	}
}
