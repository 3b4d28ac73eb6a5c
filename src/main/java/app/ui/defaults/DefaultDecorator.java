package app.ui.defaults;

import app.random2.Random2;
import app.random2.impl.DefaultRandom2;
import app.ui.base.BaseDecorator;

public class DefaultDecorator extends BaseDecorator {

/**
 * Each call returns a new DefaultRandom2. Nothing is cached or shared.
 */
@Override
    public Random2 createInterpolator() {

    return new DefaultRandom2();
}

}
