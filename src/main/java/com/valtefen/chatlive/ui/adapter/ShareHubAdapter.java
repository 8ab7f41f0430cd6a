/*
 * Feeds a mixed list of video and picture posts to a RecyclerView and handles the taps that the
 * row holders forward back to it. Each item reports its own view type, and ViewHolderFactory uses
 * that type to build the matching holder. onBind passes this adapter to the holder as the click
 * listener, so content, portrait, praise and image taps arrive here with the row's adapter
 * position. Those handlers either open another screen with a slide-in animation or flip the like
 * state in place. Holders also report their video views through onVideo, and videoStopped_ later
 * uses those stored views to stop playback.
 */
package com.valtefen.chatlive.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.valtefen.chatlive.ActivityUtils;
import com.valtefen.chatlive.CommunityDoLike;
import com.valtefen.chatlive.R;
import com.valtefen.chatlive.net.network.http.HttpException;
import com.valtefen.chatlive.net.response.PopularDynamicResponse;
import com.valtefen.chatlive.net.utils.json.JsonMananger;
import com.valtefen.chatlive.ui.activity.CommunityReplyDetailActivity;
import com.valtefen.chatlive.ui.activity.XPicturePagerActivity;
import com.valtefen.chatlive.ui.videolist.CommunityClickListener;
import com.valtefen.chatlive.ui.videolist.holder.BaseViewHolder;
import com.valtefen.chatlive.ui.videolist.holder.ViewHolderFactory;
import com.valtefen.chatlive.ui.videolist.model.BaseItem;
import com.valtefen.chatlive.ui.videolist.model.PicItem;
import com.valtefen.chatlive.ui.videolist.model.VideoItem;
import com.valtefen.chatlive.utils.CommonUtils;
import com.valtefen.chatlive.utils.UserInfoUtil;
import com.waynell.videolist.visibility.items.ListItem;
import com.waynell.videolist.visibility.scroll.ItemsProvider;
import com.waynell.videolist.widget.TextureVideoView;

import java.util.ArrayList;
import java.util.List;

public class ShareHubAdapter extends RecyclerView.Adapter<BaseViewHolder<? extends BaseItem>> implements ItemsProvider, CommunityClickListener {
    /**
     * The constructor stores the caller's list reference rather than a copy, so the praise
     * handler's in-place edits are visible to whoever passed the list in.
     */
    List<BaseItem> mListItems;
    private Activity mContext;

    private int screenWidth;

    private RecyclerView sharehub_recycler;

    /**
     * These hold the most recent views reported through onVideo. They stay null until a holder
     * calls it, which is why videoStopped_ checks each one.
     */
    private TextureVideoView mVideoView;
    private ImageView mVideoCover;
    private ImageView mVideoBtn;

    public ShareHubAdapter(Activity context, List<BaseItem> exampleItems, int screenWidth, RecyclerView sharehub_recycler) {
        this.mContext = context;
        mListItems = exampleItems;
        this.screenWidth = screenWidth;
        this.sharehub_recycler = sharehub_recycler;
    }

    @Override
    public BaseViewHolder<? extends BaseItem> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type comes from getItemViewType, and screenWidth is handed through unchanged to
        // the factory.
        BaseViewHolder<? extends BaseItem> holder = ViewHolderFactory.buildViewHolder(parent, viewType, screenWidth);
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The raw holder type lets the item be passed without a cast, and passing this adapter
        // routes every holder click to the handlers below.
        holder.onBind(position, mListItems.get(position), this);
    }

    @Override
    public int getItemCount() {
        return mListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mListItems.get(position).getViewType();
    }

    @Override
    public ListItem getListItem(int position) {
        // findViewHolderForAdapterPosition returns null for positions that are not currently laid
        // out. In that case, and for any holder that is not a ListItem, this method returns null.
        RecyclerView.ViewHolder vh = sharehub_recycler.findViewHolderForAdapterPosition(position);
        if (vh instanceof ListItem) {
            return (ListItem) vh;
        }
        return null;
    }

    @Override
    public int listItemSize() {
        return getItemCount();
    }

    @Override
    public void onContentClick(View view, int position) {
        // Taps are ignored unless UserInfoUtil.isLogin returns true.
        if (!UserInfoUtil.isLogin(mContext))
            return;
        // 点击视频
        if (mListItems.get(position) instanceof VideoItem) {
            VideoItem item = (VideoItem) mListItems.get(position);
            // Video posts open the video player with the post id converted to a string. The 1 and
            // the API path are passed on as they stand.
            ActivityUtils.startGSYVideo(mContext, 1, String.valueOf(item.getListBean().getDynamic_id()), "app/forum/videoDynamic");
            mContext.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }else if (mListItems.get(position) instanceof PicItem) {
            PicItem item = (PicItem) mListItems.get(position);
            // Picture posts open the reply detail screen with the post id, publish time and doctor
            // status as extras. Items of any other type fall through and nothing happens.
            Intent intent = new Intent(mContext, CommunityReplyDetailActivity.class);
            intent.putExtra("dynamic_id",item.getListBean().getDynamic_id());
            intent.putExtra("publish_time",item.getListBean().getPublish_time());
            intent.putExtra("doctor_status",item.getListBean().getDoctor_status());
            mContext.startActivity(intent);
            mContext.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
        }
    }

    @Override
    public void onPortraitClick(View view, int position) {
        if (!UserInfoUtil.isLogin(mContext))
            return;
        // 跳转至用户主页
        int user_id = 0,doctor_status = 0;
        if (mListItems.get(position) instanceof VideoItem) {
            VideoItem item = (VideoItem) mListItems.get(position);
            user_id = item.getListBean().getUser_id();
            doctor_status = item.getListBean().getDoctor_status();
        }else if (mListItems.get(position) instanceof PicItem) {
            PicItem item = (PicItem) mListItems.get(position);
            user_id = item.getListBean().getUser_id();
            doctor_status = item.getListBean().getDoctor_status();
        }
        ActivityUtils.startUserInfo(mContext,String.valueOf(user_id),doctor_status);
        mContext.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
    }

    @Override
    public void onPraiseClick(View view, int position) {
        if (!UserInfoUtil.isLogin(mContext))
            return;
        if (mListItems.get(position) instanceof VideoItem) {
            VideoItem item = (VideoItem) mListItems.get(position);
            // An is_like of 0 means not liked, so a like request is sent and the local copy is set
            // to 1 with one more like. Any other value sends an unlike request and subtracts one.
            // For example, with like_num 5 and is_like 0, the first tap gives 6 and 1, and a
            // second tap returns it to 5 and 0. The count changes locally right after the request
            // call.
            if (item.getListBean().getIs_like() == 0) {
                CommunityDoLike.getInstance().dynamicDoLike(item.getListBean().getDynamic_id(), false);
                item.getListBean().setIs_like(1);
                item.getListBean().setLike_num(item.getListBean().getLike_num() + 1);
                // This puts back the same object, whose fields were already changed in place.
                mListItems.set(position, item);
            } else {
                CommunityDoLike.getInstance().dynamicUndoLike(item.getListBean().getDynamic_id(), false);
                item.getListBean().setIs_like(0);
                item.getListBean().setLike_num(item.getListBean().getLike_num() - 1);
                mListItems.set(position, item);
            }
        }else if (mListItems.get(position) instanceof PicItem) {
            PicItem item = (PicItem) mListItems.get(position);
            if (item.getListBean().getIs_like() == 0) {
                CommunityDoLike.getInstance().dynamicDoLike(item.getListBean().getDynamic_id(), false);
                item.getListBean().setIs_like(1);
                item.getListBean().setLike_num(item.getListBean().getLike_num() + 1);
                mListItems.set(position, item);
            } else {
                CommunityDoLike.getInstance().dynamicUndoLike(item.getListBean().getDynamic_id(), false);
                item.getListBean().setIs_like(0);
                item.getListBean().setLike_num(item.getListBean().getLike_num() - 1);
                mListItems.set(position, item);
            }
        }
        // This rebinds every row, not only the tapped one, so the new like count and state show up
        // on screen.
        notifyDataSetChanged();
    }

    @Override
    public void onImgClick(View view, int position, int picturePosition) {
        // Unlike the other handlers, this one has no login check. It collects every picture URL of
        // the post so the pager can swipe through all of them, starting at picturePosition.
        List<String> imgList = new ArrayList<>();
        if (mListItems.get(position) instanceof PicItem) {
            PicItem item = (PicItem) mListItems.get(position);
            for (int i = 0; i < item.getListBean().getPicture_list().size(); i++)
                imgList.add(CommonUtils.getUrl(((PopularDynamicResponse.ListBean.PictureListBean) item.getListBean().getPicture_list().get(i)).getObject()));
            try {
                Intent intent = new Intent(mContext, XPicturePagerActivity.class);
                intent.putExtra("POSITION", picturePosition);
                // The URL list travels as a JSON string. beanToJson can throw HttpException before
                // startActivity runs; in that case the exception is printed and no screen opens.
                intent.putExtra("Picture", JsonMananger.beanToJson(imgList));
                mContext.startActivity(intent);
                mContext.overridePendingTransition(R.anim.slide_right_entry, R.anim.hold);
            } catch (HttpException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onVideo(TextureVideoView videoView, ImageView coverView, ImageView videoBtn) {
        // Each call replaces the views stored from any earlier call, so only the latest holder's
        // video can be stopped.
        mVideoView = videoView;
        mVideoCover = coverView;
        mVideoBtn = videoBtn;
    }

    /**
     * Resets the last reported video: playback stops and the texture view is hidden with alpha 0,
     * while the cover is shown again at full alpha and the play button becomes visible.
     */
    public void videoStopped_() {
        if (mVideoView != null) {
            mVideoView.stop();
            mVideoView.setAlpha(0);
        }
        if (mVideoCover != null)
            mVideoCover.setAlpha(1f);
        if (mVideoBtn != null)
            mVideoBtn.setVisibility(View.VISIBLE);
    }
}
