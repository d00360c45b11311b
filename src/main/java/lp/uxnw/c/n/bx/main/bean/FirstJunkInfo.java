/*
 * One app found by a scan: its name and package.
 */
package lp.uxnw.c.n.bx.main.bean;

public class FirstJunkInfo {
    public String appName;
    public String appPackageName;
}
