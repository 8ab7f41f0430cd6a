/*
 * Modal consent dialog that neither the back key nor an outside tap can close, so it ends only
 * through its two buttons. Each button dismisses the dialog and then calls the matching listener
 * method: the left button for refusal, the right one for consent.
 */
package com.valtefen.chatlive.ui.widget.exchange;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.valtefen.chatlive.R;

/**
 * 用户协议与隐私政策弹窗: 左键不同意, 右键同意; 不能点外部或返回键关闭, 选择交给 onRightClickListener.
 */
public class AgreementDialog extends Dialog {

    /**
     * listener must be non-null, because both click handlers call it without a check.
     */
    public AgreementDialog(Context context, final onRightClickListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvContent = (TextView) findViewById(R.id.tv_agreement_content);
        tvContent.setText(context.getString(R.string.agreement_content));
        TextView tvLeft = (TextView) findViewById(R.id.tv_agreement_left);
        TextView tvRight = (TextView) findViewById(R.id.tv_agreement_right);
        tvLeft.setText("不同意");
        tvRight.setText("同意");
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onLeftClickListener();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onRightClickListener();
            }
        });
    }

    /**
     * Receives both outcomes, with one method per button.
     */
    public interface onRightClickListener {
        //同意
        void onRightClickListener();

        //不同意
        void onLeftClickListener();
    }
}
