/*
 * A dialog fragment that inflates a chosen or default layout, puts caller content into its
 * container, shows or hides a close button, and fills a row of buttons from a list of strings or
 * string resources. Existing Button children of the row are reused in order. Extra buttons are
 * built from template layouts found by reading the dialog layout as raw XML, and that pass also
 * collects backgrounds that depend on a button's position. Each click goes to
 * OnButtonClickListener with the button's index, or -1 for cancel, close or a dialog cancel, and a
 * true result keeps the dialog open. onCreateView triggers inflateContent, onStart sizes the root
 * and the window, and the button setup survives recreation through the instance-state Bundle.
 */
package com.aldavex.magiccastle.foundation.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.XmlResourceParser;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.aldavex.magiccastle.R;
import com.aldavex.magiccastle.foundation.app.BaseActivity;

import app.activity.ActivityTracker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class BaseDialog extends DialogFragment implements View.OnClickListener
{
	/**
	 * Applied to the window's gravity in onStart.
	 */
	public int      gravity              = Gravity.CENTER;
	/**
	 * Applied to the window's width in onStart; the height there is always WRAP_CONTENT.
	 */
	public int      width                = WindowManager.LayoutParams.WRAP_CONTENT;
	public boolean  showCloseButton      = false;
	/**
	 * Guards inflateContent so it runs once per view; onDestroyView clears it so a recreated view
	 * is filled again.
	 */
	public boolean  contentInflated;
	public boolean  fullScreen;

	public int      layoutResId;
	public int      contentLayoutResId;

	/**
	 * When non-empty, this list wins over buttonTextResIds, and its size sets the button count.
	 */
	public ArrayList<String> buttonTexts;
	public ArrayList<Integer> buttonTextResIds;
	/**
	 * Ids are given to buttons by position; buttons past the end of this list keep their own ids.
	 */
	public ArrayList<Integer> buttonIds;

	/**
	 * Rebuilt by inflateContent in display order; a button's index here is the `which` passed to
	 * the listener.
	 */
	public List<Button> buttons;
	public List<DialogInterface.OnDismissListener> dismissListeners;

	public View             contentView;
	public OnButtonClickListener buttonClickListener;

	/**
	 * A value of 0 keeps the button's own background; inflateContent overwrites these from the
	 * layout's space tags.
	 */
	public int              leftButtonBackgroundResId   = 0;
	public int              rightButtonBackgroundResId  = 0;
	public int              centerButtonBackgroundResId = 0;
	public int              oneButtonBackgroundResId    = 0;

	public int getWindowAnimationsResId()
	{
		return R.style.BaseTheme_BaseDialogAnimation;
	}

	public int getDefaultLayoutResId()
	{
		return R.layout.face_dream_dialog_base_default;
	}

	public int getDefaultThemeResId()
	{
		return R.style.BaseTheme_BaseDialog;
	}

	/**
	 * Hook called in onStart after width, height and gravity are set and before they are applied,
	 * so changes made here take effect.
	 */
	public void configureWindow(WindowManager.LayoutParams p)
	{

	}

	public interface OnButtonClickListener
	{
		/**
		 * Return true to keep the dialog open after a click; onCancel ignores the result because
		 * the dialog is already being cancelled.
		 */
		boolean onButtonClick(BaseDialog dialog, int which);
	}

	public BaseDialog()
	{
		// Zeros select the default layout and theme.
		this(0, 0);
	}

	public BaseDialog(int layoutResId, int styleId)
	{
		configure(layoutResId, styleId);
	}

	/**
	 * A zero layout or style selects the matching default. setStyle only affects a dialog that is
	 * built after it is called, so this must run before the fragment's dialog exists.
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

		setCancelable(true);

		if (styleId == 0)
		{
			setStyle(STYLE_NORMAL, getDefaultThemeResId());
		}
		else
		{
			setStyle(STYLE_NORMAL, styleId);
		}
	}

	public boolean showWithDefaultTag()
	{
		// Shows with an empty tag under the same rules as showIfActivity.
		return showIfActivity("");
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// fullScreen must be set before onCreate, because the style is only read when the dialog
		// is built.
		if (fullScreen)
		{
			setStyle(STYLE_NO_TITLE, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
			setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogWithStatusBarColorAccent);
		}

		// Restores the button setup written by onSaveInstanceState; a zero saved layout keeps the
		// one from the constructor. The text and id lists come back null if they were never set.
		if (savedInstanceState != null)
		{
			int id = savedInstanceState.getInt("dialogLayoutResId");
			if (id != 0)
			{
				layoutResId = id;
			}
			showCloseButton = savedInstanceState.getBoolean("isShowCloseButton");
			leftButtonBackgroundResId = savedInstanceState.getInt("leftButtonBackgroundResId");
			rightButtonBackgroundResId = savedInstanceState.getInt("rightButtonBackgroundResId");
			centerButtonBackgroundResId = savedInstanceState.getInt("centerButtonBackgroundResId");
			oneButtonBackgroundResId = savedInstanceState.getInt("oneButtonBackgroundResId");
			buttonTexts = savedInstanceState.getStringArrayList("buttonTextList");
			buttonTextResIds = savedInstanceState.getIntegerArrayList("buttonTextResIdList");
			buttonIds = savedInstanceState.getIntegerArrayList("buttonIds");
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState)
	{
		// Keys must match those read back in onCreate.
		outState.putInt("dialogLayoutResId", layoutResId);
		outState.putBoolean("isShowCloseButton", showCloseButton);
		outState.putInt("leftButtonBackgroundResId", leftButtonBackgroundResId);
		outState.putInt("rightButtonBackgroundResId", rightButtonBackgroundResId);
		outState.putInt("centerButtonBackgroundResId", centerButtonBackgroundResId);
		outState.putInt("oneButtonBackgroundResId", oneButtonBackgroundResId);
		outState.putStringArrayList("buttonTextList", buttonTexts);
		outState.putIntegerArrayList("buttonTextResIdList", buttonTextResIds);
		outState.putIntegerArrayList("buttonIds", buttonIds);

		super.onSaveInstanceState(outState);
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		// Lets the next onCreateView lay out content and buttons again.
		contentInflated = false;
	}

	public BaseDialog setOnButtonClickListener(OnButtonClickListener l)
	{
		buttonClickListener = l;

		return this;
	}

	@Override
	public void onCancel(DialogInterface dialog)
	{
		// A back press or outside touch reaches the listener as which -1.
		if (buttonClickListener != null)
		{
			buttonClickListener.onButtonClick(this, -1);
		}
	}

	@Override
	public void onClick(View v)
	{
		// Drops repeated clicks that BaseActivity reports as too fast.
		if (BaseActivity.isFastClick(v))
		{
			return;
		}

		int id = v.getId();
		// The cancel and close buttons both report -1 and dismiss unless the listener returns
		// true.
		if (id == R.id.face_dream_base_dialog_button_cancel
		    || id == R.id.face_dream_dialog_button_close)
		{
			if (dispatchButtonClick(-1))
			{
				return;
			}

			dismiss();
			return;
		}
		if (v instanceof Button)
		{
			// The button list does not exist until inflateContent has run.
			if (buttons == null)
			{
				return;
			}

			// A Button that is not in the list gets index -1 from indexOf.
			if (dispatchButtonClick(buttons.indexOf(v)))
			{
				return;
			}
			dismiss();
		}
	}

	/**
	 * Returns the listener's answer, or false when there is none, so callers go on to dismiss.
	 */
	public boolean dispatchButtonClick(int which)
	{
		if (buttonClickListener != null)
		{
			return buttonClickListener.onButtonClick(this, which);
		}

		return false;
	}

	/**
	 * parent must be the dialog root that holds the content container, the close button and the
	 * button row. A content layout resource is used in preference to contentView.
	 */
	public void inflateContent(ViewGroup parent)
	{
		if (contentInflated)
		{
			return;
		}

		contentInflated = true;

		Context context = parent.getContext();

		int    buttonCount  = 0;

		if (contentLayoutResId != 0)
		{
			ViewGroup.inflate(context, contentLayoutResId, (ViewGroup) parent.findViewById(R.id.face_dream_base_dialog_container));
		}
		else if (contentView != null)
		{
			ViewGroup container = parent.findViewById(R.id.face_dream_base_dialog_container);
			container.addView(contentView);
		}

		// The close button is optional in the layout; when hidden, it gets no click listener.
		View closeButton = parent.findViewById(R.id.face_dream_dialog_button_close);
		if (closeButton != null)
		{
			if (showCloseButton)
			{
				closeButton.setVisibility(View.VISIBLE);
				closeButton.setOnClickListener(this);
			}
			else
			{
				closeButton.setVisibility(View.GONE);
			}
		}

		final ViewGroup buttonContainer = parent.findViewById(R.id.face_dream_base_dialog_buttons);
		if (buttonContainer == null)
		{
			return;
		}

		// Example: buttonTexts ["OK"] with buttonTextResIds [a, b] gives one button, because a
		// non-empty text list wins.
		if (buttonTexts != null && buttonTexts.size() > 0)
		{
			buttonCount = buttonTexts.size();
		}
		else if (buttonTextResIds != null)
		{
			buttonCount = buttonTextResIds.size();
		}

		// Without any texts the row is emptied and no buttons are kept.
		if (buttonCount == 0)
		{
			buttonContainer.removeAllViews();
			return;
		}

		// Only Button children are collected, in child order; other views in the row stay in
		// place.
		List<Button> exists = new LinkedList<Button>();

		int existCount = buttonContainer.getChildCount();
		for (int i = 0; i < existCount; i++)
		{
			View v = buttonContainer.getChildAt(i);
			if (v instanceof Button)
			{
				exists.add((Button) v);
			}
		}

		int count = exists.size();
		// A row with no Button to reuse is emptied, even when templates exist in the layout.
		if (count == 0)
		{
			buttonContainer.removeAllViews();
			return;
		}

		// The dialog layout is read again as raw XML, because include tags and template attributes
		// are not available from the inflated views.
		XmlResourceParser parser = getResources().getLayout(layoutResId);

		int                lastExistButtonIndex = count - 1;
		AttributeSet       attrSample           = null;
		AttributeSet       attrSingle           = null;

		if (count <= 0)
		{
			lastExistButtonIndex = -1;
		}
		else
		{
			// Child index of the last reused button. The include at the same position in the row,
			// or the one with the sample id, becomes the template for extra buttons.
			int existButtonIndex = buttonContainer.indexOfChild(exists.get(count - 1));
			try
			{
				int buttonIndex = 0;
				// skip to the button container in the dialog layout
				while (true)
				{
					int type = parser.next();
					if (type == XmlResourceParser.END_DOCUMENT)
					{
						break;
					}

					if (type == XmlResourceParser.START_TAG)
					{
						if (parser.getAttributeResourceValue(
						        "http://schemas.android.com/apk/res/android", "id",
						        0) == R.id.face_dream_base_dialog_buttons)
						{
							break;
						}
					}
				}

				// collect button templates from <include> tags and backgrounds from <space> tags
				while (true)
				{
					int type = parser.next();
					if (type == XmlResourceParser.END_DOCUMENT)
					{
						break;
					}

					if (type == XmlResourceParser.START_TAG && parser.getName()
					                                                 .equalsIgnoreCase("include"))
					{
						String androidns = "http://schemas.android.com/apk/res/android";
						int id = parser.getAttributeResourceValue(androidns, "id", 0);
						int resId = parser.getAttributeResourceValue(null, "layout", 0);
						// Only the first matching include becomes the template; later ones are
						// ignored.
						if (attrSample == null)
						{
							int currentButtonIndex = buttonIndex++;
							if (currentButtonIndex == existButtonIndex || id == R.id.face_dream_base_dialog_button_sample)
							{
								attrSample = getLayoutAttributes(resId);
							}
						}
						if (attrSingle == null)
						{
							// The recommend template is used only when exactly one button is
							// wanted.
							if (id == R.id.face_dream_base_dialog_button_recommend)
							{
								attrSingle = getLayoutAttributes(resId);
							}
						}
						continue;
					}

					if (type == XmlResourceParser.START_TAG && parser.getName().equalsIgnoreCase("space"))
					{
						int id = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0);
						int resId = parser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "background", 0);
						if (id == R.id.face_dream_base_dialog_first_button_background)
						{
							leftButtonBackgroundResId = resId;
						}
						else if (id == R.id.face_dream_base_dialog_last_button_background)
						{
							rightButtonBackgroundResId = resId;
						}
						else if (id == R.id.face_dream_base_dialog_center_button_background)
						{
							centerButtonBackgroundResId = resId;
						}
						else if (id == R.id.face_dream_base_dialog_one_button_background)
						{
							oneButtonBackgroundResId = resId;
						}
					}
				}
			}
			catch (Exception ignore)
			{
			}
		}

		// Number of explicit button ids; 0 when none were given.
		int idCount;
		if (buttonIds == null)
		{
			idCount = 0;
		}
		else
		{
			idCount = buttonIds.size();
		}

		// Each inflation starts a fresh list, so indexes always match the buttons now shown.
		buttons = new LinkedList<Button>();

		for (int i = 0; i < buttonCount; i++)
		{
			if (lastExistButtonIndex < 0)
			{
				break;
			}

			// For a single button with a recommend template, the row is emptied and one new button
			// is built from that template. Its layout params are read from the same attributes.
			if (buttonCount == 1 && attrSingle != null)
			{
				Button button = new Button(context, attrSingle);
				button.setOnClickListener(this);
				if (buttonTexts != null)
				{
					button.setText(buttonTexts.get(i));
				}
				else if (buttonTextResIds != null)
				{
					button.setText(buttonTextResIds.get(i));
				}
				if (i < idCount)
				{
					button.setId(buttonIds.get(i));
				}
				buttonContainer.removeAllViews();
				applyButtonBackground(button, i, buttonCount);
				buttons.add(button);
				buttonContainer.addView(button, buttonContainer.generateLayoutParams(attrSingle));
				continue;
			}

			// Reuses the existing buttons first, in order. Example: 3 texts and 2 existing buttons
			// give indexes 0 and 1 reused and index 2 built from the sample template.
			if (i < count)
			{
				Button button = exists.get(i);
				button.setOnClickListener(this);
				if (buttonTexts != null)
				{
					button.setText(buttonTexts.get(i));
				}
				else if (buttonTextResIds != null)
				{
					button.setText(buttonTextResIds.get(i));
				}
				if (i < idCount)
				{
					button.setId(buttonIds.get(i));
				}
				applyButtonBackground(button, i, buttonCount);
				buttons.add(button);
			}
			else if (attrSample != null)
			{
				Button button = new Button(context, attrSample);
				button.setOnClickListener(this);
				if (buttonTexts != null)
				{
					button.setText(buttonTexts.get(i));
				}
				else if (buttonTextResIds != null)
				{
					button.setText(buttonTextResIds.get(i));
				}
				if (i < idCount)
				{
					button.setId(buttonIds.get(i));
				}
				applyButtonBackground(button, i, buttonCount);
				buttons.add(button);
				buttonContainer.addView(button, buttonContainer.generateLayoutParams(attrSample));
			}
		}

		// Removes reused buttons that were not needed. Example: 1 text with 3 existing buttons
		// removes the existing buttons at list positions 1 and 2.
		for (int i = buttonCount; i < lastExistButtonIndex + 1; i++)
		{
			buttonContainer.removeView(exists.get(i));
		}

		parser.close();
	}

	/**
	 * Chooses a background by position: the one-button background for a lone button, otherwise
	 * left for the first, right for the last and center for the rest. Example: 3 buttons get left,
	 * center and right.
	 */
	public final void applyButtonBackground(Button button, int i, int buttonCount)
	{
		if (buttonCount == 1)
		{
			if (oneButtonBackgroundResId != 0)
			{
				button.setBackgroundResource(oneButtonBackgroundResId);
			}
		}
		else
		{
			if (i == 0)
			{
				if (leftButtonBackgroundResId != 0)
				{
					button.setBackgroundResource(leftButtonBackgroundResId);
				}
			}
			else if (i == buttonCount - 1)
			{
				if (rightButtonBackgroundResId != 0)
				{
					button.setBackgroundResource(rightButtonBackgroundResId);
				}
			}
			else
			{
				if (centerButtonBackgroundResId != 0)
				{
					button.setBackgroundResource(centerButtonBackgroundResId);
				}
			}
		}
	}

	/**
	 * Returns the attributes of the root tag of a layout resource. The parser is left open because
	 * the attribute set reads from it.
	 */
	public final AttributeSet getLayoutAttributes(int resId)
	{
		XmlResourceParser parser = getResources().getLayout(resId);
		AttributeSet attr = Xml.asAttributeSet(parser);

		try
		{
			// move to the root tag so the attribute set reads its attributes
			while (true)
			{
				int type = parser.next();
				if (type == XmlResourceParser.START_TAG || type == XmlResourceParser.END_DOCUMENT)
				{
					break;
				}
			}
		}
		catch (Exception ignore)
		{
		}

		return attr;
	}

	@Override
	public void onDismiss(DialogInterface dialog)
	{
		// Notifies the extra dismiss listeners in list order after the fragment's own dismiss
		// handling.
		super.onDismiss(dialog);
		if (dismissListeners == null)
		{
			return;
		}

		for (DialogInterface.OnDismissListener l : dismissListeners)
		{
			l.onDismiss(dialog);
		}
	}

	@Override
	public void onStart()
	{
		// Runs before super.onStart, which shows the dialog, so the sizes set here are in place
		// when it first appears.
		Dialog dialog = getDialog();
		if (dialog != null)
		{
			Window window = dialog.getWindow();

			// The layout is inflated without attaching to a parent, so the root's layout_width and
			// layout_height are rebuilt here from the layout XML and set on the root inside the
			// window's content frame.
			View contentView = window.findViewById(android.R.id.content);
			if (contentView != null)
			{
				XmlResourceParser parser = getResources().getLayout(layoutResId);
				try
				{
					// apply the root's layout_width / layout_height from the layout file
					while (true)
					{
						int type = parser.next();
						if (type == XmlResourceParser.END_DOCUMENT)
						{
							break;
						}

						if (type == XmlResourceParser.START_TAG)
						{
							int id = parser.getAttributeResourceValue(
									"http://schemas.android.com/apk/res/android", "id", 0);
							if (id == R.id.face_dream_base_dialog_root)
							{
								String w = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_width");
								String h = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");

								if (w != null || h != null)
								{
									// The parser is positioned on the root tag and is itself an
									// AttributeSet, so the params come from that tag's attributes.
									ViewGroup.LayoutParams lp = ((ViewGroup) contentView).generateLayoutParams(parser);
									View root = contentView.findViewById(R.id.face_dream_base_dialog_root);
									root.setLayoutParams(lp);
								}

								break;
							}
						}
					}
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
				finally
				{
					parser.close();
				}
			}

			DisplayMetrics dm = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

			WindowManager.LayoutParams params = window.getAttributes();
			params.width = width;
			params.height = WindowManager.LayoutParams.WRAP_CONTENT;
			params.gravity = gravity;

			configureWindow(params);

			window.setAttributes(params);

			window.setWindowAnimations(getWindowAnimationsResId());
		}

		super.onStart();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// Removes a root view with the same id left in the container before inflating a new one.
		if (container != null)
		{
			View root = container.findViewById(R.id.face_dream_base_dialog_root);
			if (root != null)
			{
				container.removeView(root);
			}
		}

		View view = inflater.inflate(layoutResId, container, false);

		ViewGroup dialogRootView = view.findViewById(R.id.face_dream_base_dialog_root);
		// Content, the close button and the buttons are set up inside the inner root, not in the
		// top-level view.
		inflateContent(dialogRootView);

		return view;
	}

	/**
	 * Shows on the top tracked activity. A BaseActivity whose state is already saved is skipped,
	 * since a fragment commit after state saving throws. Any other FragmentActivity gets a try in
	 * which exceptions are swallowed. Returns true only when show ran without throwing.
	 */
	public boolean showIfActivity(String tag)
	{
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

	public BaseDialog setCancelableChain(boolean cancelable)
	{
		setCancelable(cancelable);
		return this;
	}

	public BaseDialog setContentLayoutResId(int layoutResId)
	{
		// Both branches clear contentView, so setting a resource id, or 0, drops any content view.
		if (layoutResId != 0)
		{
			this.contentLayoutResId = layoutResId;
			this.contentView = null;
		}
		else
		{
			this.contentLayoutResId = 0;
			this.contentView = null;
		}

		return this;
	}

	public BaseDialog setShowCloseButton(boolean showClose)
	{
		showCloseButton = showClose;

		return this;
	}

	/**
	 * Switches the button source to string resources by clearing buttonTexts. A null array leaves
	 * both lists unchanged.
	 */
	public BaseDialog setButtonTextResIds(Integer ... resIds)
	{
		if (resIds != null)
		{
			buttonTexts = null;

			List<Integer> list = Arrays.asList(resIds);
			// The list is held as an ArrayList because onSaveInstanceState stores it with
			// putIntegerArrayList.
			if (list instanceof ArrayList)
			{
				this.buttonTextResIds = (ArrayList<Integer>) list;
			}
			else
			{
				this.buttonTextResIds = new ArrayList<Integer>(list);
			}
		}

		return this;
	}
}
