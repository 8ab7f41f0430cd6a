package com.valtefen.chatlive.net.response;

/**
 * 登录/绑定手机的结果: user_info 为登录用户的资料和 token.
 */
public class AuthResponse {
    private UserInfoBean user_info;

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public static class UserInfoBean {
        /**
         * user_id is numeric here, while DoctorDTO keeps ids as strings. Convert when passing it
         * on.
         */
        private int user_id;
        /**
         * token is null if the key is absent.
         */
        private String token;
        /**
         * info_complete, is_vip and doctor_status are integer flags. An absent key reads as 0.
         */
        private int info_complete;
        private String user_nickname;
        private String avatar;
        private String trtc_user_sig;
        private String mobile;
        private int age;
        private int sex;
        private int is_vip;
        private int doctor_status;
        private String douyin;
        private String weibo;

        public int getUser_id() {
            return user_id;
        }

        public String getToken() {
            return token;
        }

        public int getInfo_complete() {
            return info_complete;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getTrtc_user_sig() {
            return trtc_user_sig;
        }

        public String getMobile() {
            return mobile;
        }

        public int getAge() {
            return age;
        }

        public int getSex() {
            return sex;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getDoctor_status() {
            return doctor_status;
        }

        public String getDouyin() {
            return douyin;
        }

        public String getWeibo() {
            return weibo;
        }
    }
}
