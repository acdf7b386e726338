package render;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

/**
 * Sizes and LibGDX resources of a render target.
 */
public final class RenderTargetState {

	/** Output width. */
	public int width;

	/** Output height. */
	public int height;

	/** Render scale. */
	public int renderScale;

	/** Whether the target needs to be redrawn. */
	public boolean dirty;

	/** LibGDX frame buffer of the render target. */
	public FrameBuffer frameBuffer;

	/** Second LibGDX frame buffer of the render target. */
	public FrameBuffer backFrameBuffer;

	/** Texture bound for output rendering. */
	public Texture texture;

	/** LibGDX shader of the render target. */
	public ShaderProgram shader;

	/** Sprite batch of the render target. */
	public SpriteBatch batch;
}
