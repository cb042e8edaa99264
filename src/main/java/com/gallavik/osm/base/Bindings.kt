/*
 * Finds the binding class named as the type argument where a class extends base, then calls that
 * class's static inflate(LayoutInflater, ViewGroup, boolean) by reflection with attaching off.
 */
package com.gallavik.osm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/** Inflates the binding named by the type argument that [owner] gives to [base]. */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(
    owner: Class<*>, base: Class<*>, inflater: LayoutInflater, parent: ViewGroup?
): VB {
    var subclass = owner
    // Climbs from the runtime class to the class whose direct superclass is base. For example, a
    // class extending RtcWelcomeActivity reaches RtcWelcomeActivity here.
    while (subclass.superclass != base) {
        subclass = subclass.superclass
    }
    // The direct subclass must name a concrete binding class, such as RtcWelcomeBinding for
    // RtcWelcomeActivity. A type variable there would fail this cast.
    val bindingClass = (subclass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
    return bindingClass.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
    ).invoke(null, inflater, parent, false) as VB
}
