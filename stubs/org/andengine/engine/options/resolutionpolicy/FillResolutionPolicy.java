// Stand-in for AndEngine's FillResolutionPolicy (engine and GL renderer, not rebuilt): the Engine stretches the camera
// over the whole render surface.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}
