// Stand-in for AndEngine's VertexBufferObjectManager (engine and GL renderer, not rebuilt): there are no GL buffers.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
