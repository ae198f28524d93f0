/*
 * A dialog fragment that shows a message in a centered, undimmed window with a transparent
 * background. Cancel behaviour is kept in fields and applied to the Dialog in onStart. Showing
 * goes through the top tracked activity, and a dismiss is always scheduled for five seconds later.
 * The dialog can also close when it resumes, and a dismiss only runs while the fragment is
 * attached to a manager.
 */
package com.aldavex.magiccastle.foundation.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;

import app.activity.ActivityTracker;
import app.net.task.TaskExecutor;

public class ProgressDialog extends DialogFragment
{
	public int              layoutResId;
	public boolean          dismissOnResume;
	/**
	 * Mirrored here because onStart sets it on the Dialog each time the fragment starts.
	 */
	public boolean          cancelable = true;
	/**
	 * Defaults to false, so touches outside do not cancel unless set.
	 */
	public boolean          canceledOnTouchOutside;

	/**
	 * When the view is created, a non-zero messageResId wins over message.
	 */
	public int              messageResId;
	public CharSequence     message;

	public TextView messageView;
	public DialogInterface.OnCancelListener cancelListener;

	public int getDefaultLayoutResId()
	{
		return R.layout.face_dream_dialog_progress;
	}

	public int getDefaultThemeResId()
	{
		return R.style.BaseTheme_BaseDialog;
	}

	public ProgressDialog()
	{
		configure(0, 0);
	}

	/**
	 * Does nothing when the fragment is detached, being removed, or has no fragment manager.
	 */
	public void dismissIfAttached()
	{
		if (isDetached()) return;
		if (isRemoving()) return;

		if (getFragmentManager() != null)
		{
			dismiss();
		}
	}

	/**
	 * True only while the underlying Dialog exists and is showing.
	 */
	public boolean isActive()
	{
		Dialog dialog = getDialog();
		return dialog != null && dialog.isShowing();
	}

	public boolean showWithDefaultTag()
	{
		return showAutoDismiss("");
	}

	public ProgressDialog setOnCancelListener(DialogInterface.OnCancelListener l)
	{
		this.cancelListener = l;
		return this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		if (savedInstanceState != null)
		{
			// Only the layout is restored; the message and flags fall back to their field values.
			int id = savedInstanceState.getInt("LAYOUT_RES_ID");
			if (id != 0)
			{
				layoutResId = id;
			}
		}
	}

	/**
	 * A zero layout or style selects the matching default. Unlike BaseDialog's configure, this
	 * leaves cancelability alone.
	 */
	public void configure(int layoutResId, int styleId)
	{
		if (layoutResId != 0)
		{
			this.layoutResId = layoutResId;
		}
		else
		{
			this.layoutResId = getDefaultLayoutResId();
		}

		if (styleId == 0)
		{
			setStyle(STYLE_NORMAL, getDefaultThemeResId());
		}
		else
		{
			setStyle(STYLE_NORMAL, styleId);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		outState.putInt("LAYOUT_RES_ID", layoutResId);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void setCancelable(boolean cancelable)
	{
		// Stores the value so onStart can apply it to the Dialog as well.
		this.cancelable = cancelable;
		super.setCancelable(cancelable);
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		if (cancelListener != null)
		{
			cancelListener.onCancel(dialog);
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// With dismissOnResume set, coming back to the screen closes the dialog.
		if (dismissOnResume)
		{
			dismissIfAttached();
		}
	}

	@Override
	public void onStart()
	{
		Dialog dialog = getDialog();
		if (dialog != null)
		{
			dialog.setCancelable(cancelable);
			dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

			Window window = dialog.getWindow();

			DisplayMetrics dm = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

			WindowManager.LayoutParams params = window.getAttributes();
			params.width = WindowManager.LayoutParams.WRAP_CONTENT;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.gravity = Gravity.CENTER;

			// An empty ColorDrawable is transparent, and dimAmount 0 leaves the activity behind
			// undimmed.
			window.setBackgroundDrawable(new ColorDrawable());

			params.dimAmount = 0.0F;

			window.setAttributes(params);

			window.setWindowAnimations(R.style.BaseTheme_BaseDialogAnimation);
		}

		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		if (container != null)
		{
			View root = container.findViewById(R.id.progress_dialog_root);
			if (root != null)
			{
				container.removeView(root);
			}
		}

		View view = inflater.inflate(layoutResId, container, false);

		// The layout must contain this text view, since it is set without a null check.
		messageView = view.findViewById(R.id.progress_dialog_text);
		if (messageResId != 0)
		{
			messageView.setText(messageResId);
		}
		else if (message != null)
		{
			messageView.setText(message);
		}

		return view;
	}

	/**
	 * Updates the shown text at once when the view exists; otherwise onCreateView applies it,
	 * unless messageResId is non-zero.
	 */
	public ProgressDialog setMessage(CharSequence message)
	{
		this.message = message;
		if (messageView != null)
		{
			messageView.setText(this.message);
		}

		return this;
	}

	public boolean showAutoDismiss(String tag)
	{
		try
		{
			// The 5-second dismiss is posted even if the show below fails or returns false; it then
			// finds the dialog not added and leaves it.
			TaskExecutor.getInstance().postToMainThreadDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if (ProgressDialog.this.isAdded())
					{
						ProgressDialog.this.dismissIfAttached();
					}
				}
			}, 5000L);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		// Uses the same show rules as BaseDialog.showIfActivity: true only when show ran without
		// throwing.
		Activity activity = ActivityTracker.getInstance().getTopActivity();
		if (activity instanceof BaseActivity)
		{
			FragmentManager m = ((FragmentActivity) activity).getSupportFragmentManager();

			boolean saved = ((BaseActivity)activity).getStateSaved();

			if (!saved)
			{
				show(m, tag);
				return true;
			}

			return false;
		}
		else if (activity instanceof FragmentActivity)
		{
			FragmentManager m = ((FragmentActivity) activity).getSupportFragmentManager();

			try
			{
				show(m, tag);
				return true;
			}
			catch (Exception e)
			{

			}
			return false;
		}

		return false;
	}
}
