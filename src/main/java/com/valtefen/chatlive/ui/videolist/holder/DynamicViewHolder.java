/*
 * Shows one feed entry from either of two response models in a shared layout. onBind first turns
 * PicItem/VideoItem (PopularDynamicResponse) or NewPicBean/NewVideoBean (DynamicListBean) into
 * local values. It then fills the header and counters, rebuilds the picture grid and resets the
 * video frame. Finally it installs click handlers that report the bound position through
 * CommunityClickListener. Each bind clears the previous row's pictures, playback and handlers
 * before filling in the new ones.
 */
package com.valtefen.chatlive.ui.videolist.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.net.response.PopularDynamicResponse;
import com.valtefen.chatlive.ui.home_doctor.bean.DynamicListBean;
import com.valtefen.chatlive.ui.home_doctor.bean.NewPicBean;
import com.valtefen.chatlive.ui.home_doctor.bean.NewVideoBean;
import com.valtefen.chatlive.ui.videolist.CommunityClickListener;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;
import com.valtefen.chatlive.ui.videolist.model.PicItem;
import com.valtefen.chatlive.ui.videolist.model.VideoItem;
import com.valtefen.chatlive.utils.CommonUtils;
import com.waynell.videolist.visibility.items.ListItem;
import com.waynell.videolist.widget.TextureVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一条动态 (社区的 PicItem/VideoItem 或医生主页的 NewPicBean/NewVideoBean): 头像, 名字, 时间, 标题,
 * 图片九宫格 (每张可点) 或视频 (点播放键在列表里播放), 点赞数和评论数.
 */
public class DynamicViewHolder extends BaseViewHolder<BaseItem> implements ListItem {
    /**
     * Passed in by ViewHolderFactory and used only to size grid cells. It is mixed with dip2px
     * results, so it must be in pixels.
     */
    private final int screenWidth;
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvTime;
    private TextView tvTitle;
    private GridLayout glPictures;
    private FrameLayout flVideo;
    private TextureVideoView videoView;
    private ImageView ivCover;
    private ImageView ivPlay;
    private ImageView ivPraise;
    private TextView tvPraise;
    private TextView tvReply;

    public DynamicViewHolder(View itemView, int screenWidth) {
        super(itemView);
        this.screenWidth = screenWidth;
        ivAvatar = (ImageView) itemView.findViewById(R.id.ivAvatar);
        tvName = (TextView) itemView.findViewById(R.id.tvName);
        tvTime = (TextView) itemView.findViewById(R.id.tvTime);
        tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
        glPictures = (GridLayout) itemView.findViewById(R.id.glPictures);
        flVideo = (FrameLayout) itemView.findViewById(R.id.flVideo);
        videoView = (TextureVideoView) itemView.findViewById(R.id.videoView);
        ivCover = (ImageView) itemView.findViewById(R.id.ivCover);
        ivPlay = (ImageView) itemView.findViewById(R.id.ivPlay);
        ivPraise = (ImageView) itemView.findViewById(R.id.ivPraise);
        tvPraise = (TextView) itemView.findViewById(R.id.tvPraise);
        tvReply = (TextView) itemView.findViewById(R.id.tvReply);
    }

    @Override
    public void onBind(final int position, BaseItem item, final CommunityClickListener listener) {
        // video and cover stay null for picture posts. bindVideo treats a null video as the signal
        // to hide the video frame.
        String avatar, name, time, title, video = null, cover = null;
        int likeNum, isLike, replyNum;
        // This starts empty, so a post without a picture list leaves it empty and the grid is
        // hidden.
        List<String> thumbs = new ArrayList<>();
        // The else branch casts anything that is not a NewPicBean to NewVideoBean. Only these four
        // item types are expected here.
        if (item instanceof PicItem || item instanceof VideoItem) {
            // Both community types wrap the same PopularDynamicResponse.ListBean. One cast picks
            // the getter, and the reads after it are shared.
            PopularDynamicResponse.ListBean bean = item instanceof PicItem
                    ? ((PicItem) item).getListBean() : ((VideoItem) item).getListBean();
            avatar = bean.getAvatar();
            name = bean.getUser_nickname();
            time = bean.getPublish_time();
            title = bean.getTitle();
            likeNum = bean.getLike_num();
            isLike = bean.getIs_like();
            replyNum = bean.getReply_num();
            if (bean.getPicture_list() != null) {
                for (PopularDynamicResponse.ListBean.PictureListBean picture : bean.getPicture_list()) {
                    thumbs.add(picture.getThumb_img());
                }
            }
            // Only the first video entry is used, both as the playback source and as the cover
            // image.
            if (item instanceof VideoItem) {
                video = bean.getVideo_list().get(0).getObject();
                cover = bean.getVideo_list().get(0).getThumb_img();
            }
        } else {
            DynamicListBean.DataBean.ListBean bean = item instanceof NewPicBean
                    ? ((NewPicBean) item).getListBean() : ((NewVideoBean) item).getListBean();
            avatar = bean.getAvatar();
            name = bean.getUser_nickname();
            time = bean.getPublish_time();
            title = bean.getTitle();
            likeNum = bean.getLike_num();
            isLike = bean.getIs_like();
            replyNum = bean.getReply_num();
            if (bean.getPicture_list() != null) {
                for (DynamicListBean.DataBean.ListBean.PictureListBean picture : bean.getPicture_list()) {
                    thumbs.add(picture.getThumb_img());
                }
            }
            if (item instanceof NewVideoBean) {
                // 没有封面图时由 Glide 取视频的一帧
                video = bean.getVideo_list().get(0).getObject();
                cover = video;
            }
        }
        // The avatar path goes through CommonUtils.getUrl and is then cropped to a circle.
        Glide.with(itemView.getContext()).load(CommonUtils.getUrl(avatar))
                .apply(RequestOptions.circleCropTransform()).into(ivAvatar);
        tvName.setText(name);
        tvTime.setText(time);
        tvTitle.setText(title);
        tvPraise.setText(String.valueOf(likeNum));
        // An is_like of 0 shows the unliked icon. Any other value, not just 1, shows the liked
        // one.
        ivPraise.setImageResource(isLike == 0 ? R.drawable.icon_praise_no : R.drawable.icon_praise_yes);
        tvReply.setText(String.valueOf(replyNum));
        // Both binders run on every bind. A row reused from a video post then hides its video, and
        // a row reused from a picture post clears its grid.
        bindPictures(position, thumbs, listener);
        bindVideo(video, cover, listener);

        // The handlers capture the position given to this call. They report the position as of the
        // latest bind.
        View.OnClickListener contentClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onContentClick(v, position);
            }
        };
        // The whole row and the title both report a content click. Child views that have their own
        // handlers take their taps instead.
        itemView.setOnClickListener(contentClick);
        tvTitle.setOnClickListener(contentClick);
        View.OnClickListener portraitClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPortraitClick(v, position);
            }
        };
        // Avatar and name share one handler, so either one reports a portrait click.
        ivAvatar.setOnClickListener(portraitClick);
        tvName.setOnClickListener(portraitClick);
        View.OnClickListener praiseClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPraiseClick(v, position);
            }
        };
        // A praise tap only reports the click. Icon and count change only when the row is bound
        // again with new data.
        ivPraise.setOnClickListener(praiseClick);
        tvPraise.setOnClickListener(praiseClick);
    }

    /**
     * 三列九宫格, 每格宽为 (屏宽 - 左右边距) / 3.
     */
    private void bindPictures(final int position, List<String> thumbs, final CommunityClickListener listener) {
        // Views are cleared first because a recycled holder still holds the previous post's
        // images.
        glPictures.removeAllViews();
        glPictures.setVisibility(thumbs.isEmpty() ? View.GONE : View.VISIBLE);
        int margin = CommonUtils.dip2px(itemView.getContext(), 2);
        // Example: with screenWidth 1080, if dip2px gives 90 for 30 and 6 for 2, then (1080 - 90)
        // / 3 - 12 = 318px. Each cell plus its two 6px margins fills exactly a third, 330px.
        int size = (screenWidth - CommonUtils.dip2px(itemView.getContext(), 30)) / 3 - margin * 2;
        // One cell is added per thumbnail with no upper limit. The column count is not set in this
        // method.
        for (int i = 0; i < thumbs.size(); i++) {
            // Copied into a final local so that each image's handler reports its own index.
            final int picturePosition = i;
            ImageView imageView = new ImageView(itemView.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            glPictures.addView(imageView, params);
            Glide.with(itemView.getContext()).load(CommonUtils.getUrl(thumbs.get(i))).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImgClick(v, position, picturePosition);
                }
            });
        }
    }

    private void bindVideo(final String video, String cover, final CommunityClickListener listener) {
        // Playback is stopped on every bind, even for picture posts, so a reused row does not keep
        // playing the old post's video.
        videoView.stop();
        flVideo.setVisibility(video == null ? View.GONE : View.VISIBLE);
        // Picture posts end here with the frame hidden.
        if (video == null) return;
        // Resets the idle look: video transparent, cover opaque, play button shown. The tap
        // handler reverses all three.
        videoView.setAlpha(0);
        ivCover.setAlpha(1f);
        ivPlay.setVisibility(View.VISIBLE);
        // For NewVideoBean the cover is the video URL itself.
        Glide.with(itemView.getContext()).load(CommonUtils.getUrl(cover)).into(ivCover);
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 先报告给列表, 列表停掉时 (videoStopped_) 停的就是这一个
                listener.onVideo(videoView, ivCover, ivPlay);
                // The source is set only when the user taps, so binding a video row loads nothing
                // until play is pressed.
                videoView.setVideoPath(CommonUtils.getUrl(video));
                videoView.setAlpha(1);
                ivCover.setAlpha(0f);
                ivPlay.setVisibility(View.GONE);
                // Playback starts after the video has been made opaque and the cover hidden.
                videoView.start();
            }
        });
    }
}
