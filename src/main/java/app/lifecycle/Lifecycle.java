package app.lifecycle;

import com.lanmelix.analyticsdata.screen.AnalyticScreen;

/**
 * What a presenter tells analytics about the screen it drives: the screen and the class that
 * stands for it.
 */
public interface Lifecycle {

    Class<?> getPresenterClass();

    AnalyticScreen getAnalyticScreen();
}
