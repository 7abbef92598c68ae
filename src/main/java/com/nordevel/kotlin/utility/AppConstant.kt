/*
 * Gathers the app's string and integer constants into named groups reached as
 * AppConstant.Group.NAME, for example AppConstant.Tags.CHANNEL_ID. Each group is a nested
 * interface whose companion object holds const vals, so callers get the values inlined at compile
 * time. Keeping the values in one place lets the side that writes a key or code and the side that
 * reads it share the same text.
 */
package com.nordevel.kotlin.utility

interface AppConstant {
    /**
     * Keys for stored preferences; if one is renamed, values saved under the old key are no longer
     * found.
     */
    interface SharedPref {
        companion object {
            const val IS_APP_IN_FOREGROUND = "isAppInForeground"
            const val APP_RATING_DIALOG_DATE = "AppRatingDialogDate"
        }
    }

    /**
     * Keys used both for worker input data and for intent extras, so writer and reader must use
     * the same constant. ReminderNotificationWorker reads REMINDER_DAY, REMINDER_TEXT,
     * REMINDER_TIME and READING_TYPE from its input and copies them into its intents under the
     * same keys.
     */
    interface BundleArgs {
        companion object {
            const val FRAGMENT = "fragment"
            const val ACTION = "action"
            const val NOTIFICATION_ID = "notification_Ids"
            const val REMINDER_DAY = "reminderDay"
            const val REMINDER_TIME = "reminderTime"
            const val REMINDER_TEXT = "reminderText"
            const val READING_TYPE = "readingType"
            const val COMING_FROM = "comingFrom"
            const val REMINDER = "reminder"
        }
    }

    /**
     * ACTION_ADD_READING and ACTION_DISMISS_REMINDER are the values the worker stores under
     * BundleArgs.ACTION to tell its two notification actions apart.
     */
    interface Tags {
        companion object {
            const val REMINDER_WORK_MANAGER_TAG = "REMINDER_WORK_MANAGER_TAG"
            /**
             * The worker uses this ID both to create the channel and to build the notification, so
             * the notification is posted on that channel.
             */
            const val CHANNEL_ID = "Reminder Channel Id"
            const val CHANNEL_NAME = "Reminder Channel"
            const val ACTION_ADD_READING = "addReading"
            const val ACTION_DISMISS_REMINDER = "dismissReminder"
            const val READING = "reading"
            const val RESET_SETTINGS = "resetSettings"
            const val CLEAR_ALL_DATA = "clearAllData"

        }
    }

    interface UnitType {
        companion object {
            const val BLOOD_SUGAR = 1
            const val BODY_TEMPERATURE = 2
            const val HEIGHT = 3
            const val WEIGHT = 4
        }
    }

    interface ItemViewType {
        companion object {
            const val VIEW_TYPE_PROFILE = 0
            const val VIEW_TYPE_PROFILE_SWITCHER = 1
            const val VIEW_TYPE_EXTREMITY = 2
            const val VIEW_TYPE_POSITION = 3
            const val VIEW_TYPE_MEASURED = 4
            const val VIEW_TYPE_READING_TYPE = 6
            const val VIEW_TYPE_BLOOD_PRESSURE = 6
            const val VIEW_TYPE_BLOOD_SUGAR = 7
            const val VIEW_TYPE_BODY_TEMPERATURE = 8
            const val VIEW_TYPE_OXYGEN_SATURATION = 9
            const val VIEW_TYPE_BMI = 10
            const val VIEW_TYPE_BS_UNIT = 11
            const val VIEW_TYPE_BT_UNIT = 12
            const val VIEW_TYPE_HEIGHT_UNIT = 13
            const val VIEW_TYPE_WEIGHT_UNIT = 14
        }
    }

    /**
     * Labels kept as exact text, so any code that compares against one of them must match it
     * character for character.
     */
    interface Stage {
        companion object {
            const val NOT_DEFINE = "Not Define"
            const val ELEVATED = "Elevated"
            const val NORMAL = "Normal"
            const val HIGH_BP_STAGE_1 = "High BP Stage 1"
            const val HIGH_BP_STAGE_2 = "High BP Stage 2"
            const val HYPERTENSIVE_CRISIS = "Hypertensive Crisis"
            const val METABOLIC_CONSEQUENCES = "Metabolic Consequences"
            const val HIGH = "High"
            const val LOW = "Low"
            const val SEVERE_HYPOGLYCEMIA = "Severe Hypoglycemia"
            const val HYPOGLYCEMIA = "Hypoglycemia"
            const val HIGH_FEVER = "High Fever"
            const val HYPERPYREXIA = "Hyperpyrexia "
            const val FEVER = "Fever"
            const val VERY_HIGH_FEVER = "Very High Fever"
            const val MODERATE_HYPOXEMIA = "Moderate Hypoxemia "
            const val MILD_HYPOXEMIA = "Mild Hypoxemia "
            const val SEVERE_HYPOXEMIA = "Severe Hypoxemia "
            const val OBESE_CLASS_I = "Obese Class I"
            const val OBESE_CLASS_II = "Obese Class II"
            const val OBESE_CLASS_III = "Obese Class III"
            const val OVERWEIGHT = "Overweight"
            const val SEVERELY_UNDERWEIGHT = "Severely Underweight"
            const val UNDERWEIGHT = "Underweight"
            const val VERY_SEVERELY_UNDERWEIGHT = "Very Severely Underweight"
        }
    }

    /**
     * Reached without a group name, so AppConstant.BLOOD_SUGAR is the text Blood Sugar, while
     * AppConstant.UnitType.BLOOD_SUGAR is the integer 1.
     */
    companion object {
        const val BLOOD_PRESSURE = "Blood Pressure"
        const val BLOOD_SUGAR = "Blood Sugar"
        const val OXYGEN_SATURATION = "Oxygen Saturation"
        const val BODY_TEMPERATURE = "Body Temperature"
        const val BMI = "Body Mass Index"
    }
}
