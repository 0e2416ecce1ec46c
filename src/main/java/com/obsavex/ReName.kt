/*
 * Command-line step that reads the app version from config.gradle and the source and destination
 * folders from local.properties, both taken from the JVM working directory. It then moves every
 * entry of the source folder into a per-version channels folder and strips the build marker from
 * each name. The configuration files must exist before running, and the folder is created on the
 * first run.
 */
package com.obsavex

import java.io.File
import java.io.FileInputStream
import java.util.Properties

import kotlin.jvm.JvmStatic

object ReName {
    /**
     * 从config文件中读取版本号
     */
    private const val VERSION_NAME = "versionName"
    /**
     * Loaded with java.util.Properties, so versionName is found only when it starts a line and is
     * followed by '=' or ':'.
     */
    private const val CONFIG_NAME = "config.gradle"
    private const val SRC_CHANNEL_PATH = "SRC_CHANNEL_PATH"
    private const val DEST_CHANNEL_PATH = "DEST_CHANNEL_PATH"
    private const val LOCAL_PROPERTIES_NAME = "local.properties"
    private const val USER_DIR = "user.dir"
    /**
     * 渠道包生成后的标记,需要去除
     */
    private const val FLAG = "_aligned_signed_"

    @JvmStatic
    fun main(args: Array<String>) {
        // user.dir is the directory the JVM was launched from, so both configuration files must
        // sit there.
        val rootPath = System.getProperty(USER_DIR)
        println("rootPath:$rootPath")
        //======================从config文件中读取版本号====================//
        //读取config.gradle文件
        val properties = Properties()
        properties.load(FileInputStream(File(rootPath + File.separator + CONFIG_NAME)))
        //获取版本号
        val versionName = properties.getProperty(VERSION_NAME).replace("\"", "")
        println("versionName:$versionName")

        //======================从local.properties文件中读取源渠道包路径和目标渠道路径====================
        val localProperties = Properties()
        localProperties.load(FileInputStream(File(rootPath + File.separator + LOCAL_PROPERTIES_NAME)))
        val sb = StringBuilder()
        // Segments are joined with a trailing separator each, so DEST_CHANNEL_PATH=/out and
        // version 1.2.3 give /out/<fixed folder>/1.2.3/channels/ and file names can be appended
        // directly.
        val array = arrayListOf(localProperties.getProperty(DEST_CHANNEL_PATH)
                , "王牌清理大师"
                , versionName.trim(), "channels")
        for (str in array) {
            sb.append(str + File.separator)
        }
        val combinePath = File(sb.toString())
        //只需执行一次
        if (!combinePath.exists()) {
            combinePath.mkdirs()
        }
        //----------------------------------执行重命名----------------------------------
        File(localProperties.getProperty(SRC_CHANNEL_PATH)).listFiles().forEach {
            //使用listFiles获取到了所有的子对象
            val toFile = File(sb.toString() + it.name.replace(FLAG, ""))
            // Moves rather than copies; for example app_aligned_signed_huawei.apk becomes
            // apphuawei.apk in the target folder, and the boolean result of renameTo is not
            // checked before printing.
            it.renameTo(toFile)
            println(toFile)
        }
        println(sb.toString())
    }
}
