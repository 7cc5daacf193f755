package com.selnelor.tv.menu;

/** 
     * All the permissions that is used in the Application or 
     * implemented to other applications 
     */  
public final class Manifest {  
    public static final class permission {  
        /**
         * The exact string is the permission name, so any change to it is a change of permission.
         */
        public static final String COMMON_PERMISSION = "com.selnelor.permission.COMMON_PERMISSION";  
    }  
}
