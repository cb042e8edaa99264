/*
 * Holds one shared ComponentFactory, built with argument 7 when the class loads.
 */
package app.inappmessage;

import app.common.ComponentFactory;

public abstract class MessageDefaults
{
    public static final ComponentFactory defaultFactory;

    static
    {
        defaultFactory = new ComponentFactory(7);
    }
}
