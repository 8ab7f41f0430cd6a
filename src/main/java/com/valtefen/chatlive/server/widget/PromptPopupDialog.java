/*
 * Builds a simple prompt dialog through a static factory plus chained setters, and binds it only
 * inside show(). show() inflates the layout given to setLayoutRes and fills the title and message.
 * It wires OK to the listener followed by dismiss, and Cancel to dismiss alone. setLayoutRes must
 * therefore be called before show(), and the listener must be set before OK can be tapped.
 */
package com.valtefen.chatlive.server.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valtefen.chatlive.R;

/**
 * Prompt with a title, a message and an OK / cancel pair; the layout (setLayoutRes) holds
 * prompt_title, prompt_message, prompt_ok and prompt_cancel.
 */
public class PromptPopupDialog extends Dialog {

    private String mTitle;
    private String mMessage;
    private String mPositiveText;
    /**
     * Stays 0 until setLayoutRes is called; show() passes it straight to setContentView.
     */
    private int mLayoutRes;
    private OnPromptButtonClickedListener mListener;

    public interface OnPromptButtonClickedListener {
        void onPositiveButtonClicked();
    }

    private PromptPopupDialog(Context context, String title, String message, String positiveText) {
        super(context);
        // Must run before any content is set, because Android rejects window feature requests
        // after setContentView; here the content is only set later, in show().
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mTitle = title;
        mMessage = message;
        mPositiveText = positiveText;
    }

    public static PromptPopupDialog newInstance(Context context, String title, String message, String positiveText) {
        return new PromptPopupDialog(context, title, message, positiveText);
    }

    /**
     * Returns this so the calls can be chained after newInstance.
     */
    public PromptPopupDialog setPromptButtonClickedListener(OnPromptButtonClickedListener listener) {
        mListener = listener;
        return this;
    }

    public PromptPopupDialog setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    @Override
    public void show() {
        // The layout is set and rebound on every show(), so calling show() again shows the dialog
        // with freshly set views.
        setContentView(mLayoutRes);
        TextView title = (TextView) findViewById(R.id.prompt_title);
        title.setText(mTitle);
        // An empty or null title hides the title view entirely instead of leaving a blank line.
        title.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.prompt_message)).setText(mMessage);
        TextView ok = (TextView) findViewById(R.id.prompt_ok);
        ok.setText(mPositiveText);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invoked directly with no null check, then the dialog closes.
                mListener.onPositiveButtonClicked();
                dismiss();
            }
        });
        ((TextView) findViewById(R.id.prompt_cancel)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        super.show();
    }
}
