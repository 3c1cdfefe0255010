package com.selriren.punjabibible.audiobible.view

class utils {
    companion object {
        /** The screen shown now and the back handler it asked for; MainActivity reads both on back. */
        var backCondition = ""
        var backHandler = ""
        const val default_fontSize = 16
        const val font = 16
        const val icon = 24
        /**
         * FestivalImage reads this: 2 picks the Quran festival artwork, and any other value, 1
         * included, the generic one.
         */
        const val APPTYPE = 1

        fun setScreenBackCondition(condition: String) {
            backCondition = condition
        }

        fun setScreenBackHandler(handler: String) {
            backHandler = handler
        }
    }
}
