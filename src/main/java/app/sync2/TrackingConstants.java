package app.sync2;

import app.lambda.IndexedLambda;

import app.ui3.c0_2;

public abstract class TrackingConstants {
    /**
     * One shared dispatcher, created once when the class loads.
     */
    public static final c0_2 dispatcher = new c0_2(new IndexedLambda(21));
}
