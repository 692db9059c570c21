package org.seltatec.commands;

import org.seltatec.SeltaTec;

/**
 * /bc is /boardcast under a shorter name.
 */
public class bc extends boardcast {
    public bc(SeltaTec plugin) {
        super(plugin);
    }
}
