package com.torritra.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.view.View
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : Any>(tag: String) : Activity() {
    lateinit var mBinding: T
    private var loader: ProgressDialog? = null

    fun bindView(layoutId: Int) {
        setContentView(layoutId)
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<T>
        mBinding = type.getConstructor(View::class.java).newInstance(window.decorView)
    }

    fun showLoader(context: Activity) {
        loader = ProgressDialog.show(context, null, null)
    }

    fun dismissLoader() {
        loader?.dismiss()
    }
}
