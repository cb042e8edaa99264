/*
 * Base fragment that creates the subclass's view binding by reflection in onCreateView and returns
 * its root. mBinding can be read only after onCreateView has run. The defaulting constructor works
 * exactly as in BaseOSMActivity.
 */
package com.gallavik.osm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The app's fragments: onCreateView inflates the binding of the type argument, keeps it and returns
 * its root. The constructor takes the same defaulted parameters as [BaseOSMActivity].
 */
abstract class BaseOSMFragment<VB : ViewBinding>(
    protected val maxFontScale: Float,
    protected val fullScreen: Boolean
) : Fragment() {

    lateinit var mBinding: VB

    constructor() : this(0.0f, false)

    /**
     * Bit 1 replaces maxFontScale with 0.0f and bit 2 replaces fullScreen with false. For example,
     * mask 1 keeps the passed fullScreen.
     */
    constructor(maxFontScale: Float, fullScreen: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0) 0.0f else maxFontScale, if (mask and 2 != 0) false else fullScreen)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // container is passed as the parent with attaching off, so the root gets the container's
        // layout parameters while the fragment manager adds it to the view tree.
        mBinding = inflateBinding(javaClass, BaseOSMFragment::class.java, inflater, container)
        return mBinding.root
    }
}
