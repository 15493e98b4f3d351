/*
 * Reads every public entry of the app's public.xml, skipping lines marked as slot pins, and looks
 * up the matching field of the generated R class. The id in that field must resolve, through the
 * runtime resources, to the same type and entry name as the entry. Mismatches are collected as
 * readable strings, so a failure lists every wrong pin at once.
 */
package com.zeus.recovery.res

import com.zeus.recovery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Issue 2: each resource public.xml pins to an R.java id resolves, through that field, to itself. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    @Test
    fun rFieldsResolveToTheirOwnNames() {
        val res = RuntimeEnvironment.getApplication().resources
        val entry = Regex("""<public type="(\w+)" name="([^"]+)" id="0x([0-9a-f]+)" />(.*)""")
        val pins = File("../src/main/res/values/public.xml").readLines()
            .mapNotNull { entry.find(it)?.groupValues }
            .filter { !it[4].contains("slot pin") }
        val wrong = pins.mapNotNull { (_, type, name, hex) ->
            val field = Class.forName(R::class.java.name + "$" + type).getField(name.replace('.', '_'))
            val id = field.getInt(null)
            val got = "0x%x %s/%s".format(id, res.getResourceTypeName(id), res.getResourceEntryName(id))
            "0x$hex $type/$name".takeIf { it != got }?.let { "$it -> $got" }
        }
        // The count check stops a regex that matches nothing from passing with an empty mismatch
        // list.
        assertEquals(true, pins.size > 400)
        assertEquals(emptyList<String>(), wrong)
    }
}
