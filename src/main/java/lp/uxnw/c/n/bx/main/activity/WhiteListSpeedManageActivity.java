/*
 * The white-list screen that the speed-up screen's popup opens.
 */
package lp.uxnw.c.n.bx.main.activity;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

public class WhiteListSpeedManageActivity extends RxAppCompatActivity {
}
