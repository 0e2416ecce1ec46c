/*
 * Groups recent file entries by the title of each entry's element type, building one child
 * LatestBean per title that copies this bean's time and longTime. classify must run first, because
 * it creates latestBeanMap, which addEle then appends to. setEleCheck copies this bean's isCheck
 * onto every entry, and isOpen gives a shortened list for display.
 */
package com.obsavex.clear.mvp.model.bean;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.obsavex.clear.adapter.LayoutElementParcelable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

//最近界面bean
public class LatestBean {

    //标题
    public String title;

    //时间
    public String time;

    //时间
    public long longTime;

    //文件集合
    public ArrayList<LayoutElementParcelable> tmpEles=new ArrayList<>();

    //是否打开
    public boolean allowOpen=false;

    //是否选中
    public boolean isCheck=false;

    //是否是今天 分割线
    public boolean isToday=false;

    //文件集合
    public ArrayList<LayoutElementParcelable> eles =new ArrayList<>();

    /**
     * Each classify call creates a new map, replacing earlier groups. It stays null until the
     * first call, so addEle needs classify to have run before it.
     */
    public ArrayMap<String ,  LatestBean> latestBeanMap;

    //将文件放入具体类型集合中
    public void addEle(LayoutElementParcelable mdata){
        // Unlike classify, an entry whose type title is empty is grouped under 文件 here rather than
        // being dropped.
        for (LayoutElementParcelable ele : eles) {
            //判断文件是否存在
            File file=new File(ele.desc);
            if(!file.exists()){
                continue;
            }
            //获取大类型
            String objTitle=ele.elementType.title;
            if(TextUtils.isEmpty(objTitle)){
                objTitle="文件";
            }
            if(latestBeanMap.containsKey(objTitle)){
                latestBeanMap.get(objTitle).eles.add(ele);
                latestBeanMap.get(objTitle).title=objTitle;
            }else{
                LatestBean latestBean=new LatestBean();
                latestBean.eles.add(ele);
                latestBean.time=time;
                latestBean.longTime=longTime;
                latestBean.title=objTitle;
                latestBeanMap.put(objTitle, latestBean);
            }
        }
    }


    //文件分类
    public Collection<LatestBean> classify() {
        if(eles==null){
            return null;
        }
        latestBeanMap=new ArrayMap<>();
        // Example: existing files typed 图片, 图片 and 音乐 give two groups holding two entries and one
        // entry. Missing paths, a null type and an empty type title are all left out.
        for (LayoutElementParcelable ele : eles) {
            //判断文件是否存在
            File file=new File(ele.desc);
            if(!file.exists()){
                continue;
            }
            if(ele.elementType==null){
                continue;
            }
            if(TextUtils.isEmpty(ele.elementType.title)){
                continue;
            }
            //获取大类型
            String objTitle=ele.elementType.title;;
            if(TextUtils.isEmpty(objTitle)){
                objTitle="文件";
            }
            if(latestBeanMap.containsKey(objTitle)){
                latestBeanMap.get(objTitle).eles.add(ele);
                latestBeanMap.get(objTitle).title=objTitle;
            }else{
                LatestBean latestBean=new LatestBean();
                latestBean.eles.add(ele);
                latestBean.time=time;
                latestBean.longTime=longTime;
                latestBean.title=objTitle;
                latestBeanMap.put(objTitle, latestBean);
            }
        }
        // Returns the map's values view rather than a copy.
        return latestBeanMap.values();
    }

    public void setEleCheck(){
        Iterator<LayoutElementParcelable> iterator = eles.iterator();
        while (iterator.hasNext()) {
            iterator.next().isChecked=isCheck;
        }
    }

    //最多取前max个文件，没有则返回全部
    public ArrayList<LayoutElementParcelable> isOpen(int max){
        // tmpEles is reused, so a list returned earlier is emptied and refilled by the next call.
        // With 5 entries and max 3, the first 3 come back. With max 0 or below nothing is copied,
        // and the full eles list is returned instead.
        tmpEles.clear();
            if(eles.size()>max){
                for(int i=0; i<max; i++){
                    tmpEles.add(eles.get(i));
                }
            }else{
                tmpEles.addAll(eles);
            }
            if(tmpEles.size()==0){
                return eles;
            }
            return tmpEles;
    }
}
