/*
 * Base activity that creates the subclass's view binding by reflection and sets its root as the
 * content view. onCreate must run before mBinding is read. The four-argument constructor resolves
 * defaults from a bit mask, then delegates to the primary constructor.
 */
package com.gallavik.osm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The app's activities: the binding of the type argument is inflated in onCreate and set as the
 * content, so subclasses never inflate. Both constructor parameters have defaults; the four-argument
 * form is the one that Java subclasses call with a mask of the defaulted parameters.
 */
abstract class BaseOSMActivity<VB : ViewBinding>(
    protected val maxFontScale: Float,
    protected val fullScreen: Boolean
) : AppCompatActivity() {

    lateinit var mBinding: VB

    constructor() : this(0.0f, false)

    /**
     * Bit 1 defaults maxFontScale and bit 2 defaults fullScreen. For example, mask 3 with 1.5f and
     * true still yields 0.0f and false, while mask 2 keeps 1.5f and yields false.
     */
    constructor(maxFontScale: Float, fullScreen: Boolean, mask: Int, marker: DefaultConstructorMarker?) :
        this(if (mask and 1 != 0) 0.0f else maxFontScale, if (mask and 2 != 0) false else fullScreen)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the runtime class so inflateBinding finds the subclass's type argument. A null
        // parent means the root takes no layout parameters from a container.
        mBinding = inflateBinding(javaClass, BaseOSMActivity::class.java, layoutInflater, null)
        setContentView(mBinding.root)
    }
}
