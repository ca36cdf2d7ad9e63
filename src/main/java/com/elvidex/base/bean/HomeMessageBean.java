/*
 * Holds four int counters plus a LastSystemBean that wraps one message string. All accessors read
 * or write the fields directly. Unset counters read 0, and an unset last_system reads null.
 */
package com.elvidex.base.bean;

public class HomeMessageBean {
    private int activity;
    private int comment;
    private int help;
    private int system;
    /**
     * Null until setLast_system runs, so getLast_system().getMessage() needs a null check first.
     */
    private LastSystemBean last_system;

    public int getActivity() {
        return activity;
    }

    public void setActivity(int activity) {
        this.activity = activity;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }

    public int getHelp() {
        return help;
    }

    public void setHelp(int help) {
        this.help = help;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public LastSystemBean getLast_system() {
        return last_system;
    }

    public void setLast_system(LastSystemBean last_system) {
        this.last_system = last_system;
    }

    public static class LastSystemBean {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
