/*
 * Shows one stored system message. bind copies its content and formats its timestamp as a local
 * date and 24-hour time.
 */
package com.valtefen.chatlive.ui.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.valtefen.chatlive.R;
import com.valtefen.chatlive.message.db.MessageDB;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 系统消息一行: 内容和时间.
 */
public class SystemVideoHolder extends RecyclerView.ViewHolder {
    private TextView tvContent;
    private TextView tvTime;

    public SystemVideoHolder(View itemView) {
        super(itemView);
        tvContent = (TextView) itemView.findViewById(R.id.tv_system_content);
        tvTime = (TextView) itemView.findViewById(R.id.tv_system_time);
    }

    public void bind(MessageDB messageDB) {
        tvContent.setText(messageDB.getContent());
        // Date(long) takes the timestamp as epoch milliseconds. No zone is set, so the device's
        // default time zone applies. A new SimpleDateFormat is built per bind, so no formatter
        // instance is shared.
        tvTime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(messageDB.getTimestamp())));
    }
}
