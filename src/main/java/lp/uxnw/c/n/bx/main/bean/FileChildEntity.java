/*
 * One file of a WeChat list, as a row shows it, with its selection.
 */
package lp.uxnw.c.n.bx.main.bean;

public class FileChildEntity {
    public String path;
    public boolean isSelect;
}
