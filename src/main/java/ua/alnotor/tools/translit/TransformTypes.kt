/*
 * Builds one TransformType per raw CSV resource, in the listed order, and opens and parses every
 * resource again on each call.
 */
package ua.alnotor.tools.translit

import android.content.Context

object TransformTypes {

    fun types(context: Context) = arrayOf(
        TransformType(context.resources.openRawResource(R.raw.passport_2010)),
        TransformType(context.resources.openRawResource(R.raw.geographic_1996)),
        TransformType(context.resources.openRawResource(R.raw.american_1965)),
        TransformType(context.resources.openRawResource(R.raw.manifest)),
        TransformType(context.resources.openRawResource(R.raw.morze)),
    )
}
