/*
 * Rule describes either a group title or a package entry and converts itself to a RuleBean,
 * stamping that bean with a polynomial hash built from pk, tp and pt.
 */
package com.obsavex.clear.entity.http;

import android.text.TextUtils;

import com.obsavex.clear.entity.dao.RuleBean;

import java.util.List;

public class Rule {
    public int tp;           // 0：分组标题，1；包名
    public String ti;         // 标题
    public String pk;         // 主包名
    public List<String> pt;   // 附属包名


    /**
     * The hash is computed before any fields are copied, and pt is assigned by reference, so the
     * bean and this Rule share one list.
     */
    public RuleBean toRuleBean() {
        RuleBean ruleBean = new RuleBean();

        ruleBean.hash = hash();

        ruleBean.ti = ti;
        ruleBean.pk = pk;
        ruleBean.pt = pt;
        ruleBean.tp = tp;

        return ruleBean;
    }

    public Rule(int tp, String ti, String pk, List<String> pt) {
        this.tp = tp;
        this.ti = ti;
        this.pk = pk;
        this.pt = pt;
    }

    /**
     * pt must be non-null, since it is iterated directly. Appends pk, then tp as decimal digits,
     * then each non-empty pt entry, and folds the characters as h = 131*h + c with int overflow
     * wrapping. ti is not included, so rules that differ only in title hash alike. Example: pk
     * "ab", tp 1 and an empty pt give the characters a, b, 1, traced as 97, then 97*131+98 =
     * 12805, then 12805*131+49 = 1677504.
     */
    private int hash() {
        StringBuilder sb = new StringBuilder();

        if (!TextUtils.isEmpty(pk)) sb.append(pk);
        sb.append(tp);
        for (String p : pt) {
            if (!TextUtils.isEmpty(p)) sb.append(p);
        }

        char[] val = sb.toString().toCharArray();
        int h = 0;
        for (char c : val) {
            h = 131 * h + c;
        }

        return h;
    }
}
