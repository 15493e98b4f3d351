/*
 * Serves hard-coded lookup data, rebuilt from literals on every call. The first function returns a
 * numbered table of phone model display names, the second a list of short user review texts, and
 * the third resolves a device model code to a display name. Each function allocates a new
 * collection, fills it, and returns it, or for getHUAWEIName a single value from it. Nothing is
 * cached between calls, so callers never see each other's changes, and the order in which the
 * functions are called does not matter.
 */
package com.zeus.recovery.utils

import android.util.ArrayMap

/**
 * The object has no fields, and every function works only on its own local collection.
 */
object Dict {

    /**
     * Returns a map whose keys are the decimal strings "1" through "132", with no gaps and no
     * repeats. Lookups must therefore pass a string such as "21", not the number 21. ArrayMap
     * orders its storage by key hash, so iterating the map need not follow the numeric order of
     * the keys.
     */
    fun getPhoneModel(): ArrayMap<String, String> {

        // ArrayMap finds keys by binary search over sorted hash codes instead of hash buckets.
        // Each put may therefore shift its internal arrays.
        val hashMap = ArrayMap<String, String>()

        // Keys 1 to 20 form the first block. Each later block continues the numbering from where
        // the previous one ended.
        hashMap["1"] = "魅族 17"
        hashMap["2"] = "魅族 17 Pro"
        hashMap["3"] = "魅族 16"
        hashMap["4"] = "魅族 16 Xs"
        hashMap["5"] = "魅族 16T"
        hashMap["6"] = "魅族 16s"
        hashMap["7"] = "魅族 16s Pro"
        hashMap["8"] = "魅族 Note9"
        hashMap["9"] = "魅族 Note8"
        hashMap["10"] = "魅族 X8"
        hashMap["11"] = "魅族 V8"
        hashMap["12"] = "魅族 Note7"
        hashMap["13"] = "魅族 Note6"
        hashMap["14"] = "魅族 Note5"
        hashMap["15"] = "魅族 Note4"
        hashMap["16"] = "魅蓝 E3"
        hashMap["17"] = "魅蓝 S6"
        hashMap["18"] = "魅蓝 E2"
        hashMap["19"] = "魅蓝 X"
        hashMap["20"] = "魅蓝 5S"

        // Keys 21 to 50 form this block. Entries inside a block are not sorted by name, so a key
        // number identifies an entry and carries no ranking.
        hashMap["21"] = "OPPO Find X3"
        hashMap["22"] = "OPPO K7"
        hashMap["23"] = "OPPO Reno4"
        hashMap["24"] = "OPPO Reno5"
        hashMap["25"] = "OPPO Reno5 Pro"
        hashMap["26"] = "OPPO Reno5 Pro+"
        hashMap["27"] = "OPPO R1"
        hashMap["28"] = "OPPO R2"
        hashMap["29"] = "OPPO R3"
        hashMap["30"] = "OPPO R4"
        hashMap["31"] = "OPPO R5"
        hashMap["32"] = "OPPO R6"
        hashMap["33"] = "OPPO R7"
        hashMap["34"] = "OPPO R9"
        hashMap["35"] = "OPPO R9s"
        hashMap["36"] = "OPPO R11"
        hashMap["37"] = "OPPO R11 Plus"
        hashMap["38"] = "OPPO R7 plus"
        hashMap["39"] = "OPPO R9 plus"
        hashMap["40"] = "OPPO A11"
        hashMap["41"] = "OPPO A33"
        hashMap["42"] = "OPPO A37"
        hashMap["43"] = "OPPO A41"
        hashMap["44"] = "OPPO A61s"
        hashMap["45"] = "OPPO A53"
        hashMap["46"] = "OPPO A59"
        hashMap["47"] = "OPPO A59s"
        hashMap["48"] = "OPPO A57s"
        hashMap["49"] = "OPPO A77"
        hashMap["50"] = "OPPO A93"

        // Keys 51 to 69 form this block.
        hashMap["51"] = "Xiaomi 2"
        hashMap["52"] = "Xiaomi 2A"
        hashMap["53"] = "Xiaomi 2S"
        hashMap["54"] = "Xiaomi 3"
        hashMap["55"] = "Xiaomi 4"
        hashMap["56"] = "Xiaomi 4C"
        hashMap["57"] = "Xiaomi 4S"
        hashMap["58"] = "Xiaomi Note"
        hashMap["59"] = "Xiaomi Pro"
        hashMap["60"] = "Xiaomi 5"
        hashMap["61"] = "Xiaomi 5s"
        hashMap["62"] = "Xiaomi 5s Plus"
        hashMap["63"] = "Xiaomi Note2"
        hashMap["64"] = "Xiaomi mix"
        hashMap["65"] = "Xiaomi 6"
        hashMap["66"] = "Xiaomi 6s"
        hashMap["67"] = "Xiaomi 10"
        hashMap["68"] = "Xiaomi 10青春版"
        hashMap["69"] = "Xiaomi 11"

        // Keys 70 to 93 form this block.
        hashMap["70"] = "Redmi 10X"
        hashMap["71"] = "Redmi 10X Pro"
        hashMap["72"] = "Redmi Note 9"
        hashMap["73"] = "Redmi Note 9 Pro"
        hashMap["74"] = "Redmi Note 8"
        hashMap["75"] = "Redmi Note 8 Pro"
        hashMap["76"] = "Redmi 9"
        hashMap["77"] = "Redmi 9A"
        hashMap["78"] = "Redmi 8"
        hashMap["79"] = "Redmi 8A"
        hashMap["80"] = "Redmi K30"
        hashMap["81"] = "Redmi K30S"
        hashMap["82"] = "Redmi 7"
        hashMap["83"] = "Redmi 6 Pro"
        hashMap["84"] = "Redmi 6A"
        hashMap["85"] = "Redmi 6"
        hashMap["86"] = "Redmi 5"
        hashMap["87"] = "Redmi 5 Plus"
        hashMap["88"] = "Redmi 5A"
        hashMap["89"] = "Redmi 4X"
        hashMap["90"] = "Redmi 4"
        hashMap["91"] = "Redmi 4A"
        hashMap["92"] = "Redmi 3X"
        hashMap["93"] = "Redmi 3S"

        // Keys 94 to 120 form this block. Several of these names also appear as values in
        // getHUAWEIName, but the spacing differs. Key 108 has no space before the model number,
        // while the value for CHM-CL00 has one. Comparing strings across the two tables therefore
        // fails unless whitespace is normalised first.
        hashMap["94"] = "HUAWEI Mate7"
        hashMap["95"] = "HUAWEI Mate8"
        hashMap["96"] = "HUAWEI Mate9"
        hashMap["97"] = "HUAWEI Mate10"
        hashMap["98"] = "HUAWEI Mate20"
        hashMap["99"] = "HUAWEI Mate9 PLUS"
        hashMap["100"] = "HUAWEI P8"
        hashMap["101"] = "HUAWEI P9"
        hashMap["102"] = "HUAWEI P10"
        hashMap["103"] = "HUAWEI P9 PLUS"
        hashMap["104"] = "HUAWEI P10 PLUS"
        hashMap["105"] = "HUAWEI P8lite"
        hashMap["106"] = "HUAWEI V9"
        hashMap["107"] = "HUAWEI 畅玩4"
        hashMap["108"] = "HUAWEI 畅玩4C"
        hashMap["109"] = "HUAWEI 畅玩4X"
        hashMap["110"] = "HUAWEI 畅玩5"
        hashMap["111"] = "HUAWEI 畅玩5A"
        hashMap["112"] = "HUAWEI 畅玩6A"
        hashMap["113"] = "HUAWEI 畅享5S"
        hashMap["114"] = "HUAWEI 畅享6S"
        hashMap["115"] = "HUAWEI 畅享7"
        hashMap["116"] = "HUAWEI 畅享7PLUS"
        hashMap["117"] = "HUAWEI Nova2"
        hashMap["118"] = "HUAWEI Nova2 PLUS"
        hashMap["119"] = "HUAWEI 麦芒4"
        hashMap["120"] = "HUAWEI 麦芒5"

        // Keys 121 to 132 close the table, and 132 is the highest key.
        hashMap["121"] = "荣耀3C"
        hashMap["122"] = "荣耀4A"
        hashMap["123"] = "荣耀4X"
        hashMap["124"] = "荣耀5"
        hashMap["125"] = "荣耀5X"
        hashMap["126"] = "荣耀6"
        hashMap["127"] = "荣耀6PLUS"
        hashMap["128"] = "荣耀7"
        hashMap["129"] = "荣耀7I"
        hashMap["130"] = "荣耀8"
        hashMap["131"] = "荣耀8青春版"
        hashMap["132"] = "荣耀NOTE8"

        // The map is new on every call, so a caller can edit it without affecting later calls.
        return hashMap
    }


    /**
     * Returns eleven fixed review strings, at indices 0 to 10. ArrayList keeps them in insertion
     * order, and a fresh list is built on every call.
     */
    fun getRecommendList(): ArrayList<String> {

        val arrayList = ArrayList<String>()

        // The blank lines that split these adds into groups have no effect. The indices run
        // straight through without gaps.
        arrayList.add("软件成功恢复了我的重要文件,可以自己操作，不用去店里维修,不用担心信息泄露的问题！")
        arrayList.add("挺不错的，之前删除了一个微信好友，别的方法都没找回来，是强力恢复帮我找回来了。")
        arrayList.add("这个软件操作也挺简单的，手机直接下载应用，根据提示扫描恢复就行了。")

        arrayList.add("女儿失手给我把一些重要的微信聊天记录和图片删了，还好找了回来，还是得感谢软件为我找回那些重要数据！")
        // The texts mix full-width and ASCII punctuation and include non-ASCII symbols. They are
        // stored as-is, with no escaping.
        arrayList.add("2年前删除的好友竟然都找回来了，太开心了( •̀ ω •́ )y")
        arrayList.add("还不错，至少是安全的，没有影响到我的微信")

        arrayList.add("哈哈哈，表情包都找出来了，真的方便")
        arrayList.add("账单恢复那个恢复出了以前删除掉的转账记录，太棒了")
        arrayList.add("不知道恢复出厂设置以后能不能恢复，还没试")

        arrayList.add("恢复出的聊天记录还有待整理优化，其它还好")
        // This last add is index 10.
        arrayList.add("换新手机了，想把旧手机数据彻底清理掉，一键删除功能还是挺好用的。")

        return arrayList
    }


    /**
     * Rebuilds the whole code-to-name map, then returns the name for key, or null when the code is
     * absent. Matching is exact and case-sensitive, with no trimming. A lowercase code, a code
     * with surrounding spaces, or an empty string all return null.
     */
    fun getHUAWEIName(key: String): String? {

        val hashMap = ArrayMap<String, String>()


        // Codes that differ only by a trailing letter, such as a P or X suffix, are separate keys.
        // A suffixed code therefore never falls back to its base code.
        hashMap["ELE-AL00"] = "HUAWEI P30"
        hashMap["VOG-AL10"] = "HUAWEI P30 Pro"
        hashMap["EML-AL00"] = "HUAWEI P20"
        hashMap["CLT-AL00"] = "HUAWEI P20 Pro"
        hashMap["ALP-AL00"] = "HUAWEI Mate10"
        hashMap["BLA-AL00"] = "HUAWEI Mate10 Pro"
        hashMap["BLA-AL00P"] = "HUAWEI Mate10 保时捷版"

        hashMap["HMA-AL00"] = "HUAWEI Mate20"
        hashMap["LYA-AL00"] = "HUAWEI Mate20 Pro"
        hashMap["LYA-AL00P"] = "HUAWEI Mate20 保时捷版"
        // Several codes can share one display name, so the map is many-to-one. Inverting it to get
        // a code from a name would lose entries.
        hashMap["TAS-AN00"] = "HUAWEI Mate30"
        hashMap["TAS-AL00"] = "HUAWEI Mate30"
        hashMap["LIO-AN00"] = "HUAWEI Mate30 Pro"
        hashMap["LIO-AN00P"] = "HUAWEI Mate30 保时捷版"

        hashMap["NOH-AN00"] = "HUAWEI Mate40"
        hashMap["NOP-AN00"] = "HUAWEI Mate40 Pro"
        hashMap["NOP-AL00"] = "HUAWEI Mate40 保时捷版"


        // This block continues the same map. Its placement after the earlier blocks matters only
        // where a key repeats.
        hashMap["VOG-AL00"] = "HUAWEI P30 Pro"
        hashMap["SEA-AL10"] = "HUAWEI Nova5 Pro"
        hashMap["VCE-AL00"] = "HUAWEI Nova 4"
        hashMap["PAR-AL00"] = "HUAWEI Nova 3"
        hashMap["RIO-UL00"] = "HUAWEI G7Plus"
        hashMap["VNS-DL00"] = "HUAWEI G9青春版"
        hashMap["VNS-AL00"] = "HUAWEI G9青春版"

        hashMap["MT7-TL10"] = "HUAWEI Mate7"
        hashMap["MT7-CL00"] = "HUAWEI Mate7"
        hashMap["MT7-AL00"] = "HUAWEI Mate7"

        hashMap["NXT-TL00"] = "HUAWEI Mate8"
        hashMap["NXT-QL10"] = "HUAWEI Mate8"
        hashMap["MHA-AL00"] = "HUAWEI Mate9"
        hashMap["CRR-CL00"] = "HUAWEI Mates"
        hashMap["CRR-UL00"] = "HUAWEI Mates"
        hashMap["CRR-TL00"] = "HUAWEI Mates"

        hashMap["VTR-AL00"] = "HUAWEI P10"
        hashMap["VKY-AL00"] = "HUAWEI P10 PLUS"
        hashMap["GRA-UL10"] = "HUAWEI P8"
        hashMap["ALE-TL00"] = "HUAWEI P8lite"
        hashMap["EVA-AL10"] = "HUAWEI P9"
        hashMap["VIE-AL10"] = "HUAWEI P9 PLUS"
        hashMap["UK-AL20"] = "HUAWEI V9D"
        hashMap["PIC-AL00"] = "HUAWEI Nova2"
        hashMap["BAC-AL00"] = "HUAWEI Nova2 PLUS"

        hashMap["CHM-TL00H"] = "HUAWEI 畅玩 4C"
        hashMap["CHM-CL00"] = "HUAWEI 畅玩 4C"

        hashMap["CHE2-UL00"] = "HUAWEI 畅玩 4X"
        hashMap["CHE1-CL20"] = "HUAWEI 畅玩 4X"

        // The same key is assigned again further down in this function.
        hashMap["CUN-AL00"] = "HUAWEI 畅玩 5"

        hashMap["CAM-AL00"] = "HUAWEI 畅玩 5A"

        hashMap["DLI-AL10"] = "HUAWEI 畅玩 6A"

        hashMap["BLN-AL40"] = "HUAWEI 畅玩 6X"

        hashMap["TAG-AL00"] = "HUAWEI 畅享 5S"
        hashMap["TAG-UL00"] = "HUAWEI 畅享 5S"
        hashMap["TAG-TL00"] = "HUAWEI 畅享 5S"

        hashMap["NCE-AL00"] = "HUAWEI 畅享 6"
        hashMap["NCE-AL10"] = "HUAWEI 畅享 6"

        hashMap["DIG-TL10"] = "HUAWEI 畅享 6S"
        hashMap["DIG-AL00"] = "HUAWEI 畅享 6S"

        hashMap["SLA-AL00"] = "HUAWEI 畅享 7"

        hashMap["TRT-AL10"] = "HUAWEI 畅享 7 PLUS"

        hashMap["ART-AL00X"] = "HUAWEI 畅享 10"
        hashMap["ART-AL00M"] = "HUAWEI 畅享 10"

        hashMap["RIO-AL00"] = "HUAWEI 麦芒 4"
        hashMap["MLA-TL00"] = "HUAWEI 麦芒 5"
        hashMap["MLA-AL10"] = "HUAWEI 麦芒 5"

        hashMap["H30-T00"] = "荣耀 3C"

        hashMap["SCL-TL00"] = "荣耀 4A"
        hashMap["SCL-AL00"] = "荣耀 4A"
        hashMap["SCL-CL00"] = "荣耀 4A"

        hashMap["CHE-TL00H"] = "荣耀 4X"

        // This put overwrites the earlier value for the same key. A lookup of CUN-AL00 returns
        // this string.
        hashMap["CUN-AL00"] = "荣耀 5"

        hashMap["KIW-AL10"] = "荣耀 5X"
        hashMap["KIW-UL00"] = "荣耀 5X"
        hashMap["KIW-AL20"] = "荣耀 5X"

        hashMap["H60-L03"] = "荣耀 6"

        hashMap["PE-TL00M"] = "荣耀 6 Plus"
        hashMap["PE-TL20"] = "荣耀 6 Plus"

        hashMap["PLK-AL10"] = "荣耀 7"

        hashMap["ATH-AL00"] = "荣耀 7I"

        hashMap["FRD-AL00"] = "荣耀 8"

        hashMap["PRA-AL00X"] = "荣耀 8 青春版"

        hashMap["EDI-AL10"] = "荣耀 NOTE8"

        hashMap["KNT-AL20"] = "荣耀 V8"

        hashMap["COL-AL10"] = "荣耀 10"
        hashMap["BKL-AL20"] = "荣耀 V10"
        hashMap["PCT-AL10"] = "荣耀 V20"
        hashMap["OXF-AN10"] = "荣耀 V30 PRO"

        // This is the last entry put before the lookup.
        hashMap["WLZ-AL10"] = "HUAWEI Nova6"

        // ArrayMap.get returns null for a key not in the map. The map itself is local and is
        // dropped after this single lookup.
        return hashMap[key]
    }

}
