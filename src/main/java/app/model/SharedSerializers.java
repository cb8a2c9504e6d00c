package app.model;

import app.setup.SharedSerializerSetup;

public abstract class SharedSerializers {
    /**
     * Built once when the class loads. The getter always returns this same instance.
     */
    public static final px.n_2 sharedSerializer = pf.b_2.d(new SharedSerializerSetup(13));

    public static final px.n_2 getSharedSerializer() {
        return sharedSerializer;
    }
}
