package app.ui.defaults;

import app.random2.Random2;
import app.random2.impl.PlatformThreadLocalRandom;
import app.ui.base.BaseDecorator;

public class DefaultDecorator extends BaseDecorator {

/**
 * Each call returns a new PlatformThreadLocalRandom. Nothing is cached or shared.
 */
@Override
    public Random2 createInterpolator() {

    return new PlatformThreadLocalRandom();
}

}
