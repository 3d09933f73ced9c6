/*
 * Draws a two-layer icon, background under foreground, clipped to a rounded square, as an
 * AdaptiveIconDrawable subclass that does its own composition and can wrap a plain
 * AdaptiveIconDrawable. When bounds change, each layer is laid out at about 1.5 times the icon
 * size around its centre. The 100x100 mask template is scaled into a clip path at origin zero and
 * a mask path at the real bounds. Drawing renders the layers once into an offscreen bitmap, wraps
 * it in a shader and fills the clip path with it; any invalidation drops the shader so the next
 * draw repaints. The layer drawables, cached opacity and statefulness, and theme and configuration
 * data live in a LayerState, which serves as the ConstantState for cloning and mutating.
 */
package com.calvitia.app.view;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.graphics.PathParser;

import java.lang.reflect.Method;

@RequiresApi(api = Build.VERSION_CODES.O)
public class LayeredIconDrawable extends AdaptiveIconDrawable implements Drawable.Callback {


  /**
   * Side length of the square space the mask path data is written in; bounds are scaled from it,
   * so a 200 px wide icon uses a factor of 2.
   */
  public static final float VIEWPORT_SIZE = 100;
  // Rounded-square mask in a 100x100 viewport.
  private static final String MASK_PATH_DATA =
      "M0,20 q0,-20 20,-20 L80,0 q20,0 20,20 L100,80 q0,20 -20,20 L20,100 q-20,0 -20,-20 Z";
  private static final float ICON_SCALE = 0.9166667F;
  /**
   * Both inset getters return this quarter.
   */
  private static final float EXTRA_INSET_FRACTION = 1f / 4;


  /**
   * Scale applied to the largest layer's intrinsic size.
   */
  private static final float DISPLAY_SCALE = 2 / 3f;

  public static boolean sLoggingEnabled = false;
  public static String sDebugTag;
  /**
   * Shared parsed mask, created by the first constructor call; each instance transforms it into
   * its own paths, so this class never modifies the template itself.
   */
  public static Path sMaskTemplate;
  private static final int BACKGROUND_INDEX = 0;
  private static final int FOREGROUND_INDEX = 1;

  /**
   * Scratch rect reused by layoutLayers for each layer's bounds, so no rect is allocated per
   * layer.
   */
  private final Rect layerBounds = new Rect();
  /**
   * Mask scaled and translated to the absolute bounds; returned by getIconMask and used for the
   * outline and the transparent region.
   */
  private final Path maskPath;
  /**
   * The same mask scaled to the bounds size but left at origin 0,0 to match cacheBitmap's
   * coordinates; draw shifts the canvas instead.
   */
  private final Path clipPath;
  private final Matrix matrix;
  /**
   * Reused canvas, pointed at cacheBitmap while the layers are re-rendered.
   */
  private final Canvas tempCanvas;
  /**
   * Cached area of the bounds outside the mask; emptied on each path update so
   * getTransparentRegion recomputes it.
   */
  private final Region transparentRegion;
  /**
   * Shader over cacheBitmap; null means the bitmap is stale and draw must re-render the layers
   * before painting.
   */
  private Shader tileShader;
  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
  /**
   * Offscreen composite of all layers, sized to the bounds; null until the first non-empty bounds
   * arrive, so draw paints nothing before then.
   */
  private Bitmap cacheBitmap;
  /**
   * Set by setHotspotBounds; while null, getHotspotBounds defers to the superclass.
   */
  private Rect hotspotBounds;
  /**
   * Makes mutate copy the state only once; clearMutatedState resets it.
   */
  private boolean mutated;
  /**
   * True while updateBounds runs; child invalidations then only set invalidatePending.
   */
  private boolean inBoundsUpdate;
  /**
   * Records that a child invalidated during a bounds update, so endBoundsUpdate issues a single
   * invalidateSelf afterwards.
   */
  private boolean invalidatePending;
  public LayerState state;

  /**
   * Starts with two empty layers at the default density, because a null original and null
   * Resources resolve to 160 dpi.
   */
  public LayeredIconDrawable() {
    this((LayerState) null, (Resources) null);
  }

  /**
   * Replaces a layer and clears the cached opacity and stateful flags, which depend on the layer
   * drawables.
   */
  private void setLayer(int index, @NonNull LayeredIconDrawable.Layer layer) {
    this.state.layers[index] = layer;
    this.state.invalidateCaches();
  }

  /**
   * Uses the drawable as is, without copying it. It makes this icon the drawable's callback so
   * child invalidation and scheduling route here, and folds the drawable's changing configurations
   * into the state.
   */
  private LayeredIconDrawable.Layer wrapLayer(Drawable layer) {
    LayeredIconDrawable.Layer wrapper = new LayeredIconDrawable.Layer(this.state.targetDensity);
    wrapper.drawable = layer;
    layer.setCallback(this);
    this.state.childChangingConfigs |= wrapper.drawable.getChangingConfigurations();
    return wrapper;
  }


  /**
   * Largest intrinsic height among present layers, or -1 when there are none or all of them report
   * -1.
   */
  private int maxIntrinsicHeight() {
    int maxIntrinsicHeight = -1;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      @Nullable Drawable dr = this.state.layers[i].drawable;
      if (dr != null) {
        int intrinsicHeight = dr.getIntrinsicHeight();
        if (intrinsicHeight > maxIntrinsicHeight) {
          maxIntrinsicHeight = intrinsicHeight;
        }
      }
    }
    return maxIntrinsicHeight;
  }

  /**
   * Same as maxIntrinsicHeight, for widths.
   */
  private int maxIntrinsicWidth() {
    int maxIntrinsicWidth = -1;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      @Nullable Drawable dr = this.state.layers[i].drawable;
      if (dr != null) {
        int intrinsicWidth = dr.getIntrinsicWidth();
        if (intrinsicWidth > maxIntrinsicWidth) {
          maxIntrinsicWidth = intrinsicWidth;
        }
      }
    }
    return maxIntrinsicWidth;
  }


  /**
   * 返回给定Resources对象的显示密度。
   */
  public static int resolveDensity(@Nullable Resources res,
                                   int parentDensity) {
    // Example: null Resources with parentDensity 0 yields 0, which becomes DENSITY_DEFAULT (160);
    // Resources reporting 480 dpi yield 480.
    final int densityDpi = res == null ? parentDensity : res.getDisplayMetrics().densityDpi;
    return densityDpi == 0 ? DisplayMetrics.DENSITY_DEFAULT : densityDpi;
  }

  /**
   * Pairs with beginBoundsUpdate; it replays at most one deferred invalidation, so a relayout that
   * touches both layers causes one redraw.
   */
  private void endBoundsUpdate() {
    this.inBoundsUpdate = false;
    if (this.invalidatePending) {
      this.invalidatePending = false;
      this.invalidateSelf();
    }
  }

  private void beginBoundsUpdate() {
    this.inBoundsUpdate = true;
  }

  /**
   * Empty bounds are ignored, which keeps the previous layout and bitmap. The finally block keeps
   * inBoundsUpdate from staying true if layout throws, which would leave every later child
   * invalidation merely pending.
   */
  private void updateBounds(Rect bounds) {
    if (bounds.isEmpty()) {
      return;
    }
    try {
      this.beginBoundsUpdate();
      this.layoutLayers(bounds);
      this.updateIconPaths(bounds);
    } finally {
      this.endBoundsUpdate();
    }
  }

  /**
   * Layers are centred on half the size rather than on bounds.left/top, because they are drawn
   * into cacheBitmap, whose origin is the icon's top-left corner.
   */
  private void layoutLayers(Rect bounds) {
    int cX = bounds.width() / 2;
    int cY = bounds.height() / 2;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      @Nullable LayeredIconDrawable.Layer layer = this.state.layers[i];
      if (layer != null) {
        @Nullable Drawable dr = layer.drawable;
        if (dr != null) {
          //使其居中
          int halfW = (int) (bounds.width() / 1.3333334F);
          int halfH = (int) (bounds.height() / 1.3333334F);
          layerBounds.set(cX - halfW, cY - halfH, cX + halfW, cY + halfH);
          dr.setBounds(layerBounds);
        }
      }
    }
  }

  // cache the paths given the bounds: mask path -> scaled -> clip path
  private void updateIconPaths(Rect bounds) {
    // clipPath gets the scale only; the translate is appended afterwards so maskPath lands on the
    // absolute bounds. For bounds (10,20)-(210,220) the scale is 2, the clip path spans 0-200 on
    // both axes, and the mask path spans 10-210 by 20-220.
    matrix.setScale(bounds.width() / VIEWPORT_SIZE, bounds.height() / VIEWPORT_SIZE);
    sMaskTemplate.transform(matrix, clipPath);
    matrix.postTranslate(bounds.left, bounds.top);
    sMaskTemplate.transform(matrix, maskPath);
    // The bitmap is reallocated only when the size changes; a move that keeps the size reuses it.
    if (cacheBitmap == null
        || cacheBitmap.getWidth() != bounds.width()
        || cacheBitmap.getHeight() != bounds.height()) {
      cacheBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
    }
    // Dropping the shader and emptying the transparent region makes draw and getTransparentRegion
    // rebuild from the new layout.
    this.paint.setShader(null);
    this.transparentRegion.setEmpty();
    tileShader = null;
  }


  @androidx.annotation.Nullable
  public static Drawable wrap(@androidx.annotation.Nullable Drawable dr) {
    if (dr == null) {
      return null;
    }
    return wrapIfAdaptive(dr);
  }


  @NonNull
  public static Drawable wrapIfAdaptive(@NonNull Drawable dr) {
    // Matches the exact class, so AdaptiveIconDrawable subclasses, this class included, come back
    // unchanged and wrapping twice does nothing. The new icon reuses the original's layer
    // drawables and takes over their callbacks.
    if (dr.getClass() == AdaptiveIconDrawable.class) {
      return new LayeredIconDrawable((AdaptiveIconDrawable) dr);
    } else {
      return dr;
    }
  }


  /**
   * Clears the platform's hidden mutated flag on the superclass and on each layer through
   * reflection. A failed lookup or call is printed and skipped. The local flag is reset
   * regardless, so the next mutate copies the state again.
   */
  public void clearMutatedState() {
    Class<? extends LayeredIconDrawable> aClass = this.getClass();
    try {
      Method clearMutatedMethod = aClass.getSuperclass().getDeclaredMethod("clearMutated");
      clearMutatedMethod.setAccessible(true);
      clearMutatedMethod.invoke(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
    LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      if (layers[i].drawable != null) {
        try {
          Method clearMutatedMethod = Drawable.class.getDeclaredMethod("clearMutated");
          clearMutatedMethod.setAccessible(true);
          clearMutatedMethod.invoke(layers[i].drawable);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    this.mutated = false;
  }

  @Override
  public boolean canApplyTheme() {
    // True when the state has theme attributes or a themeable layer, or when the superclass
    // reports it.
    return (this.state != null && this.state.canApplyTheme()) || super.canApplyTheme();
  }

  /**
   * Copies orig and clones its layer drawables, or makes two empty layers when orig is null; res
   * affects only the density and how drawables are cloned.
   */
  public LayeredIconDrawable.LayerState newLayerState(@androidx.annotation.Nullable
                                                          LayeredIconDrawable.LayerState orig,
                                                      @androidx.annotation.Nullable
                                                          Resources res) {
    return new LayeredIconDrawable.LayerState(orig, this, res);
  }

  @Override
  public void draw(Canvas canvas) {
    // No bitmap exists until non-empty bounds are set, so nothing is drawn.
    if (cacheBitmap == null) {
      return;
    }
    // Re-renders only after an invalidation or relayout. Black fills the bitmap first, so areas
    // both layers leave transparent show black inside the mask; index 0 (background) is drawn
    // before index 1 (foreground).
    if (tileShader == null) {
      tempCanvas.setBitmap(cacheBitmap);
      tempCanvas.drawColor(Color.BLACK);
      for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
        LayeredIconDrawable.Layer[] layers = this.state.layers;
        if (layers[i] != null && layers[i].drawable != null) {
          layers[i].drawable.draw(tempCanvas);
        }
      }
      // CLAMP would stretch edge pixels beyond the bitmap, but the clip path stays within the
      // bitmap's area, so only the bitmap's own pixels show.
      tileShader = new BitmapShader(cacheBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      paint.setShader(tileShader);
    }
    if (clipPath != null) {
      Rect bounds = this.getBounds();
      // The shader is in bitmap coordinates, so shifting the canvas to the bounds' corner aligns
      // path and bitmap; the shift is undone so the caller's canvas ends as it began.
      canvas.translate(bounds.left, bounds.top);
      canvas.drawPath(this.clipPath, this.paint);
      canvas.translate(-bounds.left, -bounds.top);
    }
  }

  @Override
  public int getAlpha() {
    // Alpha is held on the composite paint, so it applies once to the whole masked icon rather
    // than to each layer.
    return paint.getAlpha();
  }

  @Override
  public Drawable getBackground() {
    return this.state.layers[LayeredIconDrawable.BACKGROUND_INDEX].drawable;
  }

  @Override
  public int getChangingConfigurations() {
    return super.getChangingConfigurations() | this.state.getChangingConfigurations();
  }

  @Override
  public ConstantState getConstantState() {
    // A ConstantState is offered only if every present layer has one, because newDrawable clones
    // layers through them; the changing configurations are refreshed first.
    if (this.state.allLayersHaveConstantState()) {
      this.state.changingConfigs = this.getChangingConfigurations();
      return this.state;
    } else {
      return null;
    }
  }

  @Override
  public Drawable getForeground() {
    return this.state.layers[LayeredIconDrawable.FOREGROUND_INDEX].drawable;
  }

  @Override
  public void getHotspotBounds(Rect outRect) {
    // Falls back to the superclass until setHotspotBounds has been called.
    if (hotspotBounds != null) {
      outRect.set(this.hotspotBounds);
    } else {
      super.getHotspotBounds(outRect);
    }
  }

  @Override
  public Path getIconMask() {
    // Absolute-coordinate mask; before the first non-empty bounds it is still the unscaled 100x100
    // template.
    return this.maskPath;
  }

  @Override
  public int getIntrinsicHeight() {
    // Example: a 108 px layer gives 72; with no layers, -1 times 2/3 truncates to 0.
    return (int) (this.maxIntrinsicHeight() * DISPLAY_SCALE);
  }

  @Override
  public int getIntrinsicWidth() {
    return (int) (this.maxIntrinsicWidth() * DISPLAY_SCALE);
  }

  @Override
  public void getOutline(@NonNull Outline outline) {
    // setPath accepts any path from API 30 on; earlier levels take only convex paths, which the
    // rounded-square mask is.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      outline.setPath(maskPath);
    } else {
      outline.setConvexPath(maskPath);
    }
  }

  @Override
  @androidx.annotation.Nullable
  public Region getTransparentRegion() {
    // Computed lazily. Inverting the fill type turns the mask into everything outside it, which is
    // then clipped to the bounds. The fill type is flipped back so that other users see the mask
    // path normally. An empty result is recomputed on every call.
    if (this.transparentRegion.isEmpty()) {
      maskPath.toggleInverseFillType();
      this.transparentRegion.set(this.getBounds());
      this.transparentRegion.setPath(this.maskPath, this.transparentRegion);
      maskPath.toggleInverseFillType();
    }
    return this.transparentRegion;
  }


  @DrawableRes
  public int getIconResource() {
    // 0 when there is no state or no resource has been recorded in it.
    return state == null ? 0 : state.iconRes;
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.S)
  public boolean hasFocusStateSpecified() {
    return this.state.hasFocusState();
  }

  @Override
  public void invalidateDrawable(@NonNull Drawable who) {
    // Child invalidations during a bounds update are deferred and merged into one.
    if (this.inBoundsUpdate) {
      this.invalidatePending = true;
    } else {
      this.invalidateSelf();
    }
  }

  @Override
  public void invalidateSelf() {
    // Any invalidation marks the cached composite stale, so the next draw repaints the layers.
    tileShader = null;
    super.invalidateSelf();
  }

  @Override
  public boolean isAutoMirrored() {
    // Reads the flag kept in the state, which setAutoMirrored also pushes to the layers.
    return LayeredIconDrawable.LayerState.isAutoMirroredState(this.state);
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.Q)
  public boolean isProjected() {
    // True when this icon or any of its layers reports projection.
    if (super.isProjected()) {
      return true;
    }
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      LayeredIconDrawable.Layer layer = layers[i];
      if (layer.drawable != null && layer.drawable.isProjected()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isStateful() {
    // Answered from the state's cache, which setLayer clears.
    return this.state.computeStateful();
  }

  @Override
  public void jumpToCurrentState() {
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      Drawable dr = layers[i].drawable;
      if (dr != null) {
        dr.jumpToCurrentState();
      }
    }
  }

  @Override
  public Drawable mutate() {
    // Runs once and needs the superclass mutate to return this. The state is then replaced by a
    // copy with cloned layers, and each clone is mutated so that changes to it do not reach
    // drawables that share the original constant state.
    if (!this.mutated && super.mutate() == this) {
      this.state = this.newLayerState(this.state, null);
      for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
        Drawable dr = this.state.layers[i].drawable;
        if (dr != null) {
          dr.mutate();
        }
      }
      this.mutated = true;
    }
    return this;
  }

  @Override
  public void onBoundsChange(Rect bounds) {
    if (bounds.isEmpty()) {
      return;
    }
    updateBounds(bounds);
  }

  @Override
  public boolean onLevelChange(int level) {
    boolean changed = false;
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      Drawable dr = layers[i].drawable;
      // Any layer whose level changes triggers a relayout, which also marks the cached composite
      // stale.
      if (dr != null && dr.setLevel(level)) {
        changed = true;
      }
    }
    if (changed) {
      this.updateBounds(this.getBounds());
    }
    return changed;
  }

  @Override
  public boolean onStateChange(int[] state) {
    boolean changed = false;
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      LayeredIconDrawable.Layer layer = layers[i];
      @Nullable Drawable dr = layer.drawable;
      // Only stateful layers are given the state; a single change is enough to relayout and report
      // true.
      if (dr != null && dr.isStateful()) {
        if (dr.setState(state)) {
          changed = true;
        }
      }
    }
    if (changed) {
      this.updateBounds(this.getBounds());
    }
    return changed;
  }

  @Override
  public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
    // Child animation callbacks are forwarded through this icon's own callback.
    this.scheduleSelf(what, when);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setAutoMirrored(boolean mirrored) {
    // Stored in the state so copies inherit it, and pushed to each layer.
    LayeredIconDrawable.LayerState.setAutoMirroredState(this.state, mirrored);
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      Drawable dr = layers[i].drawable;
      if (dr != null) {
        dr.setAutoMirrored(mirrored);
      }
    }
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < layers.length; i++) {
      Drawable dr = layers[i].drawable;
      if (dr != null) {
        dr.setColorFilter(colorFilter);
      }
    }
  }

  @Override
  public void setDither(boolean dither) {
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      Drawable dr = layers[i].drawable;
      if (dr != null) {
        dr.setDither(dither);
      }
    }
  }

  @Override
  public void setHotspot(float x, float y) {
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      Drawable dr = layers[i].drawable;
      if (dr != null) {
        dr.setHotspot(x, y);
      }
    }
  }

  @Override
  public void setHotspotBounds(int left, int top, int right, int bottom) {
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      Drawable dr = layers[i].drawable;
      if (dr != null) {
        dr.setHotspotBounds(left, top, right, bottom);
      }
    }
    // Kept so getHotspotBounds reports what was set; after the first call the same rect is reused.
    if (this.hotspotBounds == null) {
      this.hotspotBounds = new Rect(left, top, right, bottom);
    } else {
      this.hotspotBounds.set(left, top, right, bottom);
    }
  }

  @Override
  public void setOpacity(int opacity) {
    this.state.opacity = opacity;
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.Q)
  public void setTintBlendMode(@NonNull BlendMode colorFilter) {
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      Drawable dr = layers[i].drawable;
      if (dr != null) {
        dr.setTintBlendMode(colorFilter);
      }
    }
  }

  @Override
  public void setTintList(ColorStateList tint) {
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      Drawable dr = layers[i].drawable;
      if (dr != null) {
        dr.setTintList(tint);
      }
    }
  }

  @Override
  public boolean setVisible(boolean visible, boolean restart) {
    // Returns the superclass's change flag; the layers' own results are not used.
    boolean changed = super.setVisible(visible, restart);
    @NonNull LayeredIconDrawable.Layer[] layers = this.state.layers;
    for (int i = 0; i < LayeredIconDrawable.LayerState.LAYER_COUNT; i++) {
      Drawable dr = layers[i].drawable;
      if (dr != null) {
        dr.setVisible(visible, restart);
      }
    }
    return changed;
  }

  @Override
  public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
    this.unscheduleSelf(what);
  }

  public LayeredIconDrawable(@androidx.annotation.Nullable
                                 LayeredIconDrawable.LayerState state,
                             @androidx.annotation.Nullable
                                 Resources res) {
    // Nulls go to the superclass; layers are kept in this class's own state instead.
    super(null, null);
    this.state = this.newLayerState(state, res);
    // Parsed once and then shared by every instance.
    if (sMaskTemplate == null) {
      sMaskTemplate = PathParser.createPathFromPathData(MASK_PATH_DATA);
    }
    // Per-instance copies, so transforms and fill-type toggles never touch the template.
    this.maskPath = new Path(sMaskTemplate);
    this.clipPath = new Path(this.maskPath);
    this.matrix = new Matrix();
    this.tempCanvas = new Canvas();
    this.transparentRegion = new Region();
  }

  public LayeredIconDrawable(Drawable background, Drawable foreground) {
    // Each non-null drawable is wrapped directly, without cloning, and the state's caches are
    // reset.
    this((LayerState) null, (Resources) null);
    if (background != null) {
      this.setLayer(BACKGROUND_INDEX, this.wrapLayer(background));
    }
    if (foreground != null) {
      this.setLayer(FOREGROUND_INDEX, this.wrapLayer(foreground));
    }
  }

  public LayeredIconDrawable(AdaptiveIconDrawable adaptiveIconDrawable) {
    // Reuses the source's background and foreground drawables rather than copies.
    this(adaptiveIconDrawable.getBackground(), adaptiveIconDrawable.getForeground());
  }

  public static float getInsetFraction() {
    return EXTRA_INSET_FRACTION;
  }

  public static float getExtraInsetFraction() {
    return EXTRA_INSET_FRACTION;
  }

  @Override
  public int getOpacity() {
    // Corners outside the mask are never painted, so the icon is reported translucent whatever its
    // layers are.
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * Cloneable description of an icon: its two layers plus cached opacity and statefulness,
   * auto-mirroring, theme attributes and configuration flags; newDrawable builds a new icon that
   * copies it.
   */
  public static class LayerState extends Drawable.ConstantState {

    public static final int LAYER_COUNT = 2;
    public Layer[] layers;
    @DrawableRes
    public int iconRes = 0;
    public int targetDensity;
    public int changingFlags = 0;
    public int opacity = 0;
    private boolean autoMirrored = false;
    private boolean opacityCached;
    private int cachedOpacity;
    private int[] themeAttrs;
    private boolean statefulCached;
    private boolean cachedStateful;
    public int changingConfigs;
    public int childChangingConfigs;

    public static boolean isAutoMirroredState(LayerState state) {
      return state.autoMirrored;
    }

    public static boolean setAutoMirroredState(LayerState state, boolean mirrored) {
      state.autoMirrored = mirrored;
      return mirrored;
    }

    public LayerState(@Nullable LayerState orig,
                      @NonNull AdaptiveIconDrawable drawable,
                      @Nullable Resources res) {
      // Density comes from res when given, else from the original, else the default; with neither
      // res nor orig it is 160.
      final int origDensity = orig != null ? orig.targetDensity : 0;
      this.targetDensity = resolveDensity(res, origDensity);
      this.layers = new Layer[LAYER_COUNT];
      if (orig != null) {
        final Layer[] layers = orig.layers;
        this.changingConfigs = orig.changingConfigs;
        this.childChangingConfigs = orig.childChangingConfigs;
        this.iconRes = orig.iconRes;

        // Create a new set of layer delegates.
        for (int i = 0; i < LAYER_COUNT; i++) {
          Layer origLayer = layers[i];
          // Each copied layer gets its own drawable clone where possible, with the new icon as
          // callback.
          this.layers[i] = new Layer(origLayer, drawable, res);
        }
        this.opacityCached = orig.opacityCached;
        this.cachedOpacity = orig.cachedOpacity;
        this.statefulCached = orig.statefulCached;
        this.cachedStateful = orig.cachedStateful;
        this.autoMirrored = orig.autoMirrored;
        // The theme attribute array is shared with the original rather than copied.
        this.themeAttrs = orig.themeAttrs;
        this.opacity = orig.opacity;
        this.changingFlags = orig.changingFlags;
      } else {
        for (int i = 0; i < LAYER_COUNT; i++) {
          this.layers[i] = new Layer(this.targetDensity);
        }
      }
    }

    public final boolean allLayersHaveConstantState() {
      for (Layer layer : layers) {
        Drawable drawable = layer.drawable;
        if (drawable != null && drawable.getConstantState() == null) {
          return false;
        }
      }
      return true;
    }

    @Override
    public boolean canApplyTheme() {
      if (this.themeAttrs != null || super.canApplyTheme()) {
        return true;
      }
      for (Layer layer : layers) {
        if (layer.canApplyLayerTheme()) {
          return true;
        }
      }
      return false;
    }

    /**
     * Cached after first use until invalidateCaches runs. Starts from the first present layer's
     * opacity and merges the rest with resolveOpacity; with no layers the result is TRANSPARENT.
     */
    public final int computeOpacity() {
      if (opacityCached) {
        // Return immediately without checking any drawables.
        return this.cachedOpacity;
      }
      Layer[] layers = this.layers;
      int firstIndex = -1;
      for (int i = 0; i < layers.length; i++) {
        if (layers[i].drawable != null) {
          firstIndex = i;
          break;
        }
      }
      int op = firstIndex >= 0 ? layers[firstIndex].drawable.getOpacity() : PixelFormat.TRANSPARENT;
      for (int i = firstIndex + 1; i < layers.length; i++) {
        Drawable dr = layers[i].drawable;
        if (dr != null) {
          op = Drawable.resolveOpacity(op, dr.getOpacity());
        }
      }
      cachedOpacity = op;
      opacityCached = true;
      return op;
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    public final boolean hasFocusState() {
      for (Layer layer : layers) {
        Drawable d = layer.drawable;
        if (d != null && d.hasFocusStateSpecified()) {
          return true;
        }
      }
      return false;
    }

    public void invalidateCaches() {
      // Child/root change may have changed cached properties.
      opacityCached = false;
      statefulCached = false;
    }

    /**
     * Cached like computeOpacity; true if any present layer is stateful.
     */
    public final boolean computeStateful() {
      if (statefulCached) {
        // Return immediately without checking any drawables.
        return cachedStateful;
      }
      boolean isStateful = false;
      for (Layer layer : layers) {
        Drawable d = layer.drawable;
        if (d != null && d.isStateful()) {
          isStateful = true;
          break;
        }
      }
      cachedStateful = isStateful;
      statefulCached = true;
      return isStateful;
    }

    @Override
    public int getChangingConfigurations() {
      return this.changingConfigs | this.childChangingConfigs;
    }

    public final void setTargetDensity(int density) {
      if (targetDensity != density) {
        targetDensity = density;
      }
    }

    @Override
    public Drawable newDrawable() {
      // Builds a new icon from this state, whose copy constructor clones each layer's drawable.
      return new LayeredIconDrawable(this, null);
    }

    @Override
    public Drawable newDrawable(@Nullable Resources res) {
      return new LayeredIconDrawable(this, res);
    }
  }


  /**
   * One slot of the icon: a drawable that may be null, plus its state set and density.
   */
  public static class Layer {
    public Drawable drawable;
    public int[] stateSet;
    public int density = DisplayMetrics.DENSITY_DEFAULT;

    public Layer(int density) {
      this.density = density;
    }

    public boolean canApplyLayerTheme() {
      // Themeable if a state set is present or the drawable itself can take a theme.
      return this.stateSet != null || (this.drawable != null && this.drawable.canApplyTheme());
    }

    public final void setLayerDensity(int density) {
      if (this.density != density) {
        this.density = density;
      }
    }


    /**
     * 创建新层。
     *
     * @param layer 创建新图层为的图层。
     * @param res   Resources 假渐变图标的资源。
     */
    public Layer(@NonNull Layer layer,
                 @NonNull AdaptiveIconDrawable parent,
                 @Nullable Resources res) {
      // Clones through the drawable's ConstantState, using res when given; without one, the same
      // instance is shared and its callback moves to the new parent. The clone takes the source's
      // bounds and level so it draws the same before the next layout.
      final Drawable clone;
      if (layer.drawable != null) {
        final ConstantState cs = layer.drawable.getConstantState();
        if (cs == null) {
          clone = layer.drawable;
        } else {
          if (res != null) {
            clone = cs.newDrawable(res);
          } else {
            clone = cs.newDrawable();
          }
        }
        clone.setCallback(parent);
        clone.setBounds(layer.drawable.getBounds());
        clone.setLevel(layer.drawable.getLevel());
      } else {
        clone = null;
      }
      this.drawable = clone;
      this.stateSet = layer.stateSet;
      this.density = resolveDensity(res, layer.density);
    }
  }
}
