package app.ui.base;

import app.random2.Random2;

/**
 * Supplies the source of randomness a decoration draws with.
 */
public abstract class BaseDecorator {

    public abstract Random2 createInterpolator();
}
