/*
 * Holds one task record: an id, type, status, day, update time, two counts and an action code.
 * Each field is private behind a getter and setter pair that does no checks, so any value,
 * including null, is stored exactly as given. toString prints every field in declaration order.
 */
package com.obsavex.clear.entity.http;

public class TaskType {

    private int mid;

    private String task_type;

    private int task_status;

    private String task_day;

    private String update_at;

    private int num;

    private int lnum;

    private int task_action;

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    public String getTask_type() {
        return task_type;
    }

    public void setTask_type(String task_type) {
        this.task_type = task_type;
    }

    public int getTask_status() {
        return task_status;
    }

    public void setTask_status(int task_status) {
        this.task_status = task_status;
    }

    public String getTask_day() {
        return task_day;
    }

    public void setTask_day(String task_day) {
        this.task_day = task_day;
    }

    public String getUpdate_at() {
        return update_at;
    }

    public void setUpdate_at(String update_at) {
        this.update_at = update_at;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getLnum() {
        return lnum;
    }

    public void setLnum(int lnum) {
        this.lnum = lnum;
    }

    public int getTask_action() {
        return task_action;
    }

    public void setTask_action(int task_action) {
        this.task_action = task_action;
    }

    @Override
    public String toString() {
        // The four string fields are wrapped in single quotes while ints are not, so a null string
        // prints as 'null' inside quotes.
        return "TaskType{" +
                "mid=" + mid +
                ", task_type='" + task_type + '\'' +
                ", task_status=" + task_status +
                ", task_day='" + task_day + '\'' +
                ", update_at='" + update_at + '\'' +
                ", num=" + num +
                ", lnum=" + lnum +
                ", task_action=" + task_action +
                '}';
    }
}
