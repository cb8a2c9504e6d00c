/*
 * Fixed set of tracking vendor identifiers with no per-constant data.
 */
package app.tracking3;

public enum TrackingVendor {
   PA,
   DMP,
   COMPOSER,
   ID,
   VX,
   ESP,
   SOCIAL_FLOW;
}
