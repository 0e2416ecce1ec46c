/*
 * Describes one junk-cleaning rule: matching packages, a mode code, cleaning and replacement
 * flags, authors and a Title. RulesMode names the mode codes 0 to 4, but mode is kept as a plain
 * int, so the two are linked only through getMode().
 */
package com.obsavex.clear.entity;

/**
 *  垃圾 规则
 */
public class Rules {


    public boolean notReplace;
    public String[] pkg;
    public int mode;
    public boolean carefully_clean;
    public boolean carefully_replace;
    public boolean needUninstall;
    public boolean willClean;
    public String[] authors;


    public Title title;


    public enum RulesMode{
        MODE_DEFAULT(0),
        MODE_APP_CACHE(1), // 应用缓存
        MODE_APP_LOG(2), // 应用日志
        MODE_APP_ADVERTISEMENT(3), // 应用中广告
        MODE_UNLOADING_RESIDUE(4); //卸载残留


        int mode;

        RulesMode(int mode){
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }







}
