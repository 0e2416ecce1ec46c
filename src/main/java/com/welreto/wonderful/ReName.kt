/*
 * Command-line tool run from the project root. It reads versionName from config.gradle and two
 * paths from local.properties, moves every file from the source channel folder into dest/fixed
 * folder/version/channels/ with _aligned_signed_ removed from each name, then prints the name
 * property re-decoded as UTF-8.
 */
package com.welreto.wonderful

import java.io.File
import java.io.FileInputStream
import java.nio.charset.Charset
import java.util.Properties

/*
 * 批量修改渠道包，包名
 */
object ReName {

  private const val CONFIG_NAME: String = "config.gradle"
  private const val VERSION_NAME: String = "versionName"
  private const val LOCAL_PROPERTIES_NAME: String = "local.properties"
  private const val USER_DIR: String = "user.dir"
  private const val DEST_CHANNEL_PATH: String = "DEST_CHANNEL_PATH"
  private const val SRC_CHANNEL_PATH: String = "SRC_CHANNEL_PATH"
  private const val FLAG: String = "_aligned_signed_"

  @JvmStatic fun main(args: Array<String>) {
    val rootPath = System.getProperty(USER_DIR)
    println("rootPath:$rootPath")
    val prop = Properties()
    val configPath = rootPath + File.separator + CONFIG_NAME
    val configFile = File(configPath)
    prop.load(FileInputStream(configFile))
    var versionName = prop.getProperty(VERSION_NAME)
    // Properties keeps the quotes of a line such as versionName = "1.2.3", so they are stripped
    // here, leaving 1.2.3.
    versionName = versionName.replace("\"","")
    println("versionName:$versionName")

    //获取存放配置的properties文件
    val configProp = Properties()
    val localPropPath = rootPath + File.separator + LOCAL_PROPERTIES_NAME
    val localProp = File(localPropPath)
    configProp.load(FileInputStream(localProp))
    //拼接目标渠道包路径
    var outputPath = StringBuilder()
    var paths: List<String> = listOf(configProp.getProperty(DEST_CHANNEL_PATH),"奇妙相机",versionName.trim(),"channels")
    // A separator follows every part, so the path ends with one, for example
    // /out/folder/1.2.3/channels/, and file names can be appended directly.
    for (path in paths) {
      outputPath.append(path + File.separator)
    }

    var outDir = File(outputPath.toString())
    if (!outDir.exists()) {
      outDir.mkdirs()
    }
    //读取源路径
    var srcChannelPath = configProp.getProperty(SRC_CHANNEL_PATH)
    // listFiles returns null when the path is not a readable directory, and the loop then throws.
    var listFiles = File(srcChannelPath).listFiles()
    for (item in listFiles) {
      // replace removes every occurrence of the flag, so app_aligned_signed_v1.apk becomes
      // appv1.apk.
      var tempPath = outputPath.toString() + item.name.replace(FLAG,"")
      var dstFile: File = File(tempPath)
      item.renameTo(dstFile)
      println(dstFile)
    }
    println(outputPath.toString())

    val name: String = configProp.getProperty("name")
    println(name)
    // Properties.load(InputStream) reads bytes as ISO-8859-1, so a UTF-8 value arrives as one char
    // per byte; re-encoding as ISO-8859-1 and decoding as UTF-8 restores the text.
    val charset = Charset.forName("iso8859-1")
    val aa = name.toByteArray(charset)
    val cc = Charset.forName("UTF-8")
    val dd = String(aa, cc)
    println(dd)
  }
}
