/*
 * Inflates the voice-introduction layout and binds its controls with ButterKnife. These are a
 * record image, a Chronometer, a play area with a SeekBar and second and minute labels, and reset,
 * play and save images. onCreate only binds them and sets up no recording, playback or listeners.
 */
package com.valtefen.chatlive.ui.activity;

import android.os.Bundle;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtefen.chatlive.R;

/**
 * 语音介绍; 只有绑定的视图, 树中没有打开它的代码.
 */
public class VoiceJieShaoActivity extends BaseActivity {

    @BindView(R.id.tv_title_center)
    TextView tv_title_center;
    @BindView(R.id.record_audio_fab_record)
    ImageView mFabRecord;
    @BindView(R.id.record_audio_chronometer_time)
    Chronometer mChronometerTime;
    @BindView(R.id.playFlag)
    TextView playFlag;
    @BindView(R.id.playLayout)
    LinearLayout playLayout;
    @BindView(R.id.playSeekBar)
    SeekBar playSeekBar;
    @BindView(R.id.currentSecond)
    TextView currentSecond;
    @BindView(R.id.totalMinute)
    TextView totalMinute;
    @BindView(R.id.optionLayout)
    RelativeLayout optionLayout;
    @BindView(R.id.resetAudio)
    ImageView resetAudio;
    @BindView(R.id.playAudio)
    ImageView playAudio;
    @BindView(R.id.saveAudio)
    ImageView saveAudio;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_jie_shao);
        // Every @BindView field stays null before this call, and ButterKnife fails if any required
        // id is absent from activity_voice_jie_shao.
        ButterKnife.bind(this);
    }
}
