/*
 * Holds relative request paths, as string constants, for the home screen's doctor lists, shouye
 * data and forum dynamic feeds. Interface fields are implicitly public static final.
 * HOME_FIRST_VIDEO, HOME_FIRST_FAT_VIDEO and HOME_FIRST_DOC_VIDEO all hold the same path.
 */
package com.valtefen.chatlive.ui.home_first;

public interface HomeFirstApi {

    String HOME_FIRST_LIST = "/app/user/getDoctorList";

    String HOME_FIRST_SHOUYE = "/app/user/shouye";

    String HOME_FIRST_ZUOZHENDOC = "/app/user/getZuozhenDoctor";

    String HOME_FIRST_NEWDYNAMIC = "/app/Forum/newDynamic";

    String HOME_FIRST_POPDYNAMIC = "/app/Forum/popularDynamic";

    String HOME_FIRST_DOCDYNAMIC = "/app/Forum/doctorDynamic";

    String HOME_FIRST_VIDEO = "/app/Forum/doctorVideoDynamic";

    String HOME_FIRST_FLLOW = "/app/Forum/followDynamic";

    String HOME_FIRST_FAT_VIDEO = "/app/Forum/doctorVideoDynamic";

    String HOME_FIRST_DOC_VIDEO = "/app/Forum/doctorVideoDynamic";

}
