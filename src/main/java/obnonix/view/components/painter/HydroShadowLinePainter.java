/*
 * Paints border lines with a soft drop shadow on chosen sides, drawing each edge and each corner
 * in a separate call. getImages makes the shadow pieces: it fills a rounded square with
 * translucent black, blurs it with a box convolution and cuts it into eight tiles, four corner
 * squares and four one-pixel strips that the edge methods stretch to the edge length. Each paint
 * method fetches these tiles, draws its tile if that side's shadow is on, then draws the line as
 * lineWidth parallel one-pixel lines in the line color. getWidth reports the thickness a border
 * takes, shadow plus line.
 */
package obnonix.view.components.painter;

import obnonix.helpers.LoggerMngr;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.ConvolveOp;
import java.awt.image.Kernel;
import java.util.HashMap;
import java.util.Map;

import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class HydroShadowLinePainter {
    static Logger logger = LoggerMngr.getLogger(HydroShadowLinePainter.class);
    //+++  attributes  +++//
    private Color m_lineColor;
    private int m_lineWidth;
    private int m_shadowSize;
    private float m_shadowOpacity;
    private int m_cornerSize;
    private boolean m_showTopShadow;
    private boolean m_showLeftShadow;
    private boolean m_showBottomShadow;
    private boolean m_showRightShadow;

    /**
     * Static, so all instances share it; the key is the shadow size alone, so opacity and corner
     * size play no part in the lookup.
     */
    private static final Map<Integer, Map<Position, BufferedImage>> CACHE = new HashMap<Integer, Map<Position, BufferedImage>>();

    /**
     * The eight shadow tiles cut from the blurred image, one for each side and each corner.
     */
    private enum Position {TOP, TOP_LEFT, LEFT, BOTTOM_LEFT, BOTTOM, BOTTOM_RIGHT, RIGHT, TOP_RIGHT}

    public HydroShadowLinePainter() {
        // Defaults: no line (width 0) and a 6-pixel shadow in the look-and-feel color
        // "borderDefault".
        this(UIManager.getColor("borderDefault"), 0, 6);
    }

    public HydroShadowLinePainter(int lineWidth) {
        // The argument becomes the shadow size, and the line width stays 0.
        this(UIManager.getColor("borderDefault"), 0, lineWidth);
    }

    public HydroShadowLinePainter(Color lineColor, int lineWidth, int shadowSize) {
        // Defaults: 50% shadow opacity, a 12-pixel corner arc, and shadows on the left and bottom
        // only.
        this(lineColor, lineWidth, shadowSize, 0.5f, 12, false, true, true, false);
    }

    public HydroShadowLinePainter(Color lineColor, int lineWidth, int shadowSize, float shadowOpacity,
                                  int cornerSize, boolean showTopShadow, boolean showLeftShadow,
                                  boolean showBottomShadow, boolean showRightShadow) {
        // A null color falls back to UIManager's "borderDefault", which is itself null if the look
        // and feel doesn't define that key.
        this.m_lineColor = lineColor != null ? lineColor : UIManager.getColor("borderDefault");
        this.m_lineWidth = lineWidth;
        this.m_shadowSize = shadowSize;
        this.m_shadowOpacity = shadowOpacity;
        this.m_cornerSize = cornerSize;
        this.m_showTopShadow = showTopShadow;
        this.m_showLeftShadow = showLeftShadow;
        this.m_showBottomShadow = showBottomShadow;
        this.m_showRightShadow = showRightShadow;
    }

    //-------------------------------------------
    // borders
    //-------------------------------------------
    public void paintBottomBorder(Component c, Graphics g, int x, int y, int width) {
        Graphics2D g2 = (Graphics2D) g;
        Map<Position, BufferedImage> images = getImages(g2);

        if (m_showBottomShadow) {
            // The shadow sits right under the line: it starts lineWidth rows below y and is
            // shadowSize rows tall.
            Rectangle topShadowRect = new Rectangle(x, y + m_lineWidth, width,
                m_shadowSize);
            // The BOTTOM tile is one pixel wide, so scaling it to the edge width repeats its
            // vertical fade along the whole edge; a new scaled image is made on every paint.
            g2.drawImage(images.get(Position.BOTTOM).getScaledInstance(
                topShadowRect.width, topShadowRect.height, BufferedImage.SCALE_FAST),
                topShadowRect.x, topShadowRect.y, null);
        }
        g2.setColor(m_lineColor);
        // Draws rows y through y+lineWidth-1; with lineWidth 0 no line is drawn.
        for (int i = 0; i < m_lineWidth; i++) {
            int yy = y + i;
            g2.drawLine(x, yy, x + width, yy);
        }
    }

    public void paintTopBorder(Component c, Graphics g, int x, int y, int width) {
        Graphics2D g2 = (Graphics2D) g;
        Map<Position, BufferedImage> images = getImages(g2);
        int addBorderWidth = 0;
        if (m_showTopShadow) {
            // A visible top shadow takes the first shadowSize rows, so the line is pushed down
            // below it.
            addBorderWidth = m_shadowSize;
            Rectangle topShadowRect = new Rectangle(x, y, width, m_shadowSize);
            g2.drawImage(images.get(Position.TOP).getScaledInstance(topShadowRect.width,
                topShadowRect.height, BufferedImage.SCALE_FAST), topShadowRect.x, topShadowRect.y, null);
        }

        g2.setColor(m_lineColor);
        for (int i = 0; i < m_lineWidth; i++) {
            int yy = y + i + addBorderWidth;
            g2.drawLine(x, yy, x + width, yy);
        }
    }

    public void paintLeftBorder(Component c, Graphics g, int x, int y, int height) {
        Graphics2D g2 = (Graphics2D) g;
        Map<Position, BufferedImage> images = getImages(g2);

        if (m_showLeftShadow) {
            Rectangle leftShadowRect = new Rectangle(x, y, m_shadowSize, height);
            g2.drawImage(images.get(Position.LEFT).getScaledInstance(
                leftShadowRect.width, leftShadowRect.height, BufferedImage.SCALE_FAST),
                leftShadowRect.x, leftShadowRect.y, null);
        }

        g2.setColor(m_lineColor);
        for (int i = 0; i < m_lineWidth; i++) {
            // The line is always offset by shadowSize, whether the shadow is shown or not, so the
            // left border keeps one layout either way.
            int xx = x + i + m_shadowSize;
            // Ends at y+height-1, so the line covers exactly height pixels.
            g2.drawLine(xx, y, xx, y + height - 1);
        }
    }

    public void paintRightBorder(Component c, Graphics g, int x, int y, int height) {
        Graphics2D g2 = (Graphics2D) g;
        Map<Position, BufferedImage> images = getImages(g2);

        if (m_showRightShadow) {
            // The strip is shortened by shadowSize, e.g. a height of 100 with a 6-pixel shadow
            // gives a 94-pixel strip.
            Rectangle rightShadowRect = new Rectangle(x, y, m_shadowSize, height - m_shadowSize);
            g2.drawImage(images.get(Position.RIGHT).getScaledInstance(
                rightShadowRect.width, rightShadowRect.height, BufferedImage.SCALE_FAST),
                rightShadowRect.x, rightShadowRect.y, null);
        }

        g2.setColor(m_lineColor);
        for (int i = 0; i < m_lineWidth; i++) {
            int xx = x + i;
            g2.drawLine(xx, y, xx, height);
        }
    }

    //-------------------------------------------
    // corners
    //-------------------------------------------
    public void paintEdgeBottomRight(Component c, Graphics g, int x, int y) {
        Graphics2D g2 = (Graphics2D) g;
        Map<Position, BufferedImage> images = getImages(g2);

        if (m_showRightShadow || m_showBottomShadow) {
            // The corner tile is drawn at its own size, two pixels below y.
            g2.drawImage(images.get(Position.BOTTOM_RIGHT), null, x, y + 2);
        }

        g2.setColor(m_lineColor);
        // The corner line is drawn only when neither the top nor the right shadow is on; it runs
        // shadowSize+1 pixels to the right of x.
        if (!m_showTopShadow && !m_showRightShadow) {
            g2.setColor(m_lineColor);
            for (int i = 0; i < m_lineWidth; i++) {
                int yy = y + i;
                g2.drawLine(x, yy, x + m_shadowSize, yy);
            }
        }
    }

    public void paintEdgeBottomLeft(Component c, Graphics g, int x, int y) {
        Graphics2D g2 = (Graphics2D) g;
        Map<Position, BufferedImage> images = getImages(g2);

        if (m_showLeftShadow || m_showBottomShadow) {
            // The tile is placed lineWidth rows below y, under the line.
            g2.drawImage(images.get(Position.BOTTOM_LEFT), null, x, y + m_lineWidth);
        }
    }


    public void paintEdgeTopRight(Component c, Graphics g, int x, int y) {
        Graphics2D g2 = (Graphics2D) g;
        Map<Position, BufferedImage> images = getImages(g2);

        if (m_showRightShadow || m_showTopShadow) {
            g2.drawImage(images.get(Position.TOP_RIGHT), null, x, y + m_lineWidth);
        }

        // Only without top and right shadows; each column spans shadowSize+lineWidth+1 pixels
        // downward from y.
        if (!m_showTopShadow && !m_showRightShadow) {
            g2.setColor(m_lineColor);
            for (int i = 0; i < m_lineWidth; i++) {
                int xx = x + i;
                g2.drawLine(xx, y, xx, y + m_shadowSize + m_lineWidth);
            }
        }
    }


    public void paintEdgeTopLeft(Component c, Graphics g, int x, int y) {
        Graphics2D g2 = (Graphics2D) g;
        Map<Position, BufferedImage> images = getImages(g2);

        if (m_showLeftShadow || m_showTopShadow) {
            g2.drawImage(images.get(Position.TOP_LEFT), null, x, y + m_lineWidth);
        }


        if (!m_showTopShadow) {
            g2.setColor(m_lineColor);
            for (int i = 0; i < m_lineWidth; i++) {
                // Offset by shadowSize like paintLeftBorder, so this corner line lines up with the
                // left edge line.
                int xx = x + i + m_shadowSize;
                g2.drawLine(xx, y, xx, y + m_shadowSize + m_lineWidth);
            }
        }
    }

    /**
     * Returns the tile map stored in CACHE for the current shadow size if there is one, and
     * otherwise builds a new set.
     */
    private Map<Position, BufferedImage> getImages(Graphics2D g2) {
        //grab images of cache
        Map<Position, BufferedImage> images = CACHE.get(m_shadowSize);
        if (images != null) return images;  //return from cache

        //create shadow box in rounded image
        images = new HashMap<Position, BufferedImage>();
        int rectWidth = m_cornerSize + 1;
        RoundRectangle2D rect = new RoundRectangle2D.Double(0, 0, rectWidth, rectWidth, m_cornerSize, m_cornerSize);
        // With the defaults (corner 12, shadow 6) the rounded square is 13×13 inside a 25×25
        // image, which leaves a 6-pixel margin on each side for the blur to spread into.
        int imageWidth = rectWidth + m_shadowSize * 2;
        BufferedImage image = new BufferedImage(imageWidth, imageWidth, BufferedImage.TYPE_INT_ARGB);
        Graphics2D buffer = (Graphics2D) image.getGraphics();
        buffer.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
        buffer.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        buffer.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        buffer.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
        // Pure black with the shadow opacity as its alpha, so the shadow's darkness comes only
        // from the opacity and the blur.
        buffer.setColor(new Color(0.0f, 0.0f, 0.0f, m_shadowOpacity));
        // Moves the square in by shadowSize on both axes, so the blurred edges stay inside the
        // image.
        buffer.translate(m_shadowSize, m_shadowSize);
        buffer.fill(rect);

        //create blur filter
        float blurry = 1.0f / (m_shadowSize * m_shadowSize);
        float[] blurKernel = new float[m_shadowSize * m_shadowSize];
        for (int i = 0; i < blurKernel.length; i++) blurKernel[i] = blurry;
        ConvolveOp blur = new ConvolveOp(new Kernel(m_shadowSize, m_shadowSize, blurKernel));

        //apply the blur filter
        BufferedImage targetImage = new BufferedImage(imageWidth, imageWidth, BufferedImage.TYPE_INT_ARGB);
        Graphics2D gShadow = (Graphics2D) targetImage.getGraphics();
        // Drawing through the ConvolveOp blurs while it copies; the negative offset of
        // shadowSize/2 (3 for a 6-pixel shadow) shifts the result up and to the left.
        gShadow.drawImage(image, blur, -(m_shadowSize / 2), -(m_shadowSize / 2));

        //create shadow images from different corners
        int x = 1;
        int y = 1;
        int w = m_shadowSize;
        int h = m_shadowSize;
        // getSubimage shares its pixel data with targetImage instead of copying it.
        images.put(Position.TOP_LEFT, targetImage.getSubimage(x, y, w, h));
        x = 1;
        y = h;
        w = m_shadowSize;
        h = 1;
        images.put(Position.LEFT, targetImage.getSubimage(x, y, w, h));
        x = 1;
        y = rectWidth;
        w = m_shadowSize;
        h = m_shadowSize;
        images.put(Position.BOTTOM_LEFT, targetImage.getSubimage(x, y, w, h));
        x = m_cornerSize + 1;
        y = rectWidth;
        w = 1;
        h = m_shadowSize;
        images.put(Position.BOTTOM, targetImage.getSubimage(x, y, w, h));
        x = rectWidth;
        y = x;
        w = m_shadowSize;
        h = m_shadowSize;
        images.put(Position.BOTTOM_RIGHT, targetImage.getSubimage(x, y, w, h));
        x = rectWidth;
        y = m_cornerSize + 1;
        w = m_shadowSize;
        h = 1;
        images.put(Position.RIGHT, targetImage.getSubimage(x, y, w, h));
        x = rectWidth;
        y = 1;
        w = m_shadowSize;
        h = m_shadowSize;
        images.put(Position.TOP_RIGHT, targetImage.getSubimage(x, y, w, h));
        x = m_shadowSize;
        y = 1;
        w = 1;
        h = m_shadowSize;
        images.put(Position.TOP, targetImage.getSubimage(x, y, w, h));

        //free resources
        buffer.dispose();
        image.flush();

        return images;
    }


    public Color getColor() {
        return m_lineColor;
    }

    public int getWidth() {
        // The thickness a border takes, e.g. 6 + 0 = 6 with the no-argument constructor.
        return m_shadowSize + m_lineWidth;
    }
}
