/*
 * Relative request paths that HomeDoctorFragment uses to load its three filter lists.
 */
package com.valtefen.chatlive.ui.home_doctor;

public class HomeDoctorApi {

    public static String HOME_DOCTOR_DEPATMENT="/app/user/getKeshiList";
    public static String HOME_DOCTOR_POSITION ="/app/user/getZhichengList";
    public static String HOME_DOCTOR_AREA="/app/user/getAreaList";

}
