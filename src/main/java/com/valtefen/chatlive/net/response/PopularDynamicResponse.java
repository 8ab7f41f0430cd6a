package com.valtefen.chatlive.net.response;

import java.util.List;

/**
 * 社区动态列表 (热门/关注/医生说): list 中每项是一条动态.
 */
public class PopularDynamicResponse {
    /**
     * Gson fills this by field name, so each field name must match its JSON key. It stays null
     * when the reply has no list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * 一条动态; is_like 和 like_num 在点赞后由列表就地修改.
     */
    public static class ListBean {
        /**
         * Field names stay in snake case because Gson maps them one to one onto the reply's keys.
         * A renamed field silently keeps its default.
         */
        private int dynamic_id;
        private int user_id;
        private int doctor_status;
        private String avatar;
        private String user_nickname;
        private String publish_time;
        private String title;
        private String content;
        private int reply_num;
        private int like_num;
        /**
         * is_like is an int flag, not a boolean. It and like_num are the only fields with setters.
         */
        private int is_like;
        private List<VideoListBean> video_list;
        private List<PictureListBean> picture_list;

        public int getDynamic_id() {
            return dynamic_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public int getDoctor_status() {
            return doctor_status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getPublish_time() {
            return publish_time;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public int getReply_num() {
            return reply_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public List<VideoListBean> getVideo_list() {
            return video_list;
        }

        public List<PictureListBean> getPicture_list() {
            return picture_list;
        }

        /**
         * VideoListBean and PictureListBean read the same two keys, object and thumb_img, as sent.
         */
        public static class VideoListBean {
            private String object;
            private String thumb_img;

            public String getObject() {
                return object;
            }

            public String getThumb_img() {
                return thumb_img;
            }
        }

        public static class PictureListBean {
            private String thumb_img;
            private String object;

            public String getThumb_img() {
                return thumb_img;
            }

            public String getObject() {
                return object;
            }
        }
    }
}
