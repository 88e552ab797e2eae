package com.torritra.theme

import android.content.Context
import android.util.TypedValue

object ThemeColorHelper {
    fun getPrimaryColor(context: Context) =
        TypedValue().also { context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true) }.data
}
