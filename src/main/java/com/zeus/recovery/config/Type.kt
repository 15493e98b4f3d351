package com.zeus.recovery.config

/**
 * Holds no state; it only groups the nested enums, referenced as Type.FileType, Type.Direction and
 * Type.SortType.
 */
class Type {

    /**
     * æ–‡ä»¶å¤¹åˆ—è¡¨åˆ†ç±»
     */
    enum class FileType {

        CONSTANT,//æ˜¾ç¤ºå¸¸é‡ä¾¿ä¸ä»£è¡¨å…·ä½“ä¿®æ”¹å†…å®¹
        BILL,//ä¿®æ”¹
        DOC,//æ–‡æ¡£
        VIDEO,//è§†é¢‘
        PIC,//å›¾ç‰‡
        AUDIO,//éŸ³é¢‘
        CHAT,//èŠå¤©
        DEL,//åˆ é™¤

    }
    /**
     * æ»‘åŠ¨æ–¹å‘
     */
    enum class Direction {

        LEFT,//å·¦æ»‘
        RIGHT,//å³æ»‘

    }

    /**
     * æ’åºç±»å‹
     */
    enum class SortType {
        /**
         * Declaration order sets each entry's ordinal and the order of values().
         */
        CLASSIFY,//åˆ†ç±»æ’åº
        SIZE,//å¤§å°æ’åºï¼ˆå¤§2å°ï¼‰æ–‡ä»¶
        DATE,//æ—¶é—´æ’åºï¼ˆæ–°2æ—§ï¼‰æ–‡ä»¶
        SORT,//æ‰‹åŠ¨æ’åºï¼ˆA2Zï¼‰æ–‡ä»¶
    }

}
