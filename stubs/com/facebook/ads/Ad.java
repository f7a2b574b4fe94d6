// Stand-in for Meta Audience Network's Ad.
package com.facebook.ads;

/**
 * Declares nothing; the SDK's Ad has getPlacementId and destroy.
 */
public interface Ad {
}
