/*
 * Draws a horizontal trip bar: a start dot at the left, an end dot at the right, pickup and
 * drop-off dots placed by their distance as a share of the total, and the bus bitmap above the
 * line at the distance travelled, with a time and a caption under each stop. The constructors read
 * styled attributes and convert dp sizes. onMeasure takes the full width it is given and adds up a
 * fixed stack of heights. onDraw caps progress, rebuilds the paints and recomputes every point
 * from the current width, then draws text, line segments, dots and the bus in that order. Progress
 * changes through updateCurrentPoint or missPoint, and the other setters change icon, colour,
 * times and captions; each of these only invalidates.
 */
package com.quabedex.parentportal.tma.presentation.view.custom.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.quabedex.parentportal.R
import com.quabedex.parentportal.busfollowed.core.extension.empty
import com.quabedex.parentportal.tma.helpers.Utils

class BusVisualizationView : View {

    /**
     * Points on the trip line, rebuilt by setupPoint on every draw; all but the two time anchors
     * share one y, just below the bus bitmap.
     */
    private lateinit var mPointStart: Point
    private lateinit var mPointEnd: Point
    private lateinit var mPointDropOff: Point
    private lateinit var mPointPickUp: Point
    private lateinit var mPointCurrentBus: Point
    private lateinit var mPointPickupTime: Point
    private lateinit var mPointDropOffTime: Point

    /**
     * Vertical gaps from the bitmap to the line and from the line to the time baseline; initView
     * replaces both defaults with 3dp and 35dp.
     */
    private var mDistanceImageToLine = 9
    private var mDistanceLineToText = 100

    /**
     * The bus image; its height sets the line's y and the measured height, and
     * getValueAttributeView assigns it during construction.
     */
    private lateinit var bitmapImage: Bitmap

    /**
     * Times shown under the pickup and drop-off dots; a missing attribute becomes an empty string,
     * which drawSingleLineTitle skips.
     */
    private var mPickupTime: String? = null
    private var mDropOffTime: String? = null

    private var mPickupLabel: String = mPickup
    private var mDropOffLabel: String = mDropOff

    /**
     * Resolved ARGB colours filled in by getValueAttributeView; setMainColor also replaces
     * mMainColor.
     */
    private var mLightBlack = 0
    private var mMainColor = 0
    private var mWhite = 0
    private var mDarkBlack = 0
    private var mRed = 0

    /**
     * These sizes live in the companion and are shared by every instance. initView overwrites them
     * with pixel values for the context of the view being built, and decoratePaintLine rewrites
     * the text sizes on each draw.
     */
    companion object {
        private var mRadiusCircle = 20

        private var mStrokeWidth = 6
        private var mSmallStrokeWidth = 1
        private var mTextSize = 40

        private var mSmallTextSize = 40

        private var mDashGapWidth = 12
        private var mDashGapDistance = 4
        private var mDashGapVerticalWidth = 8
        private var mDashGapVerticalDistance = 2

        /**
         * Default captions for new views; setPickupTimeLabel and setDropOffTimeLabel change only
         * the view they are called on.
         */
        var mPickup: String = "Pick up"
        var mDropOff: String = "Drop off"

        /**
         * Rasterises a drawable at its intrinsic size by drawing it onto a canvas backed by a new
         * ARGB_8888 bitmap, so vector resources can serve as the bus icon; the !! throws if
         * getDrawable returns null.
         */
        fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
            val drawable = ContextCompat.getDrawable(context, drawableId)
            val bitmap = Bitmap.createBitmap(drawable!!.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            return bitmap
        }
    }

    /**
     * Pixel size of the current bus bitmap, kept in step with bitmapImage by getValueAttributeView
     * and setBusIcon.
     */
    private var mWidthImage = 0
    private var mHeightImage = 0

    /**
     * Top and bottom margins come from initView; onDraw recomputes left and right from the dot
     * radius and the drop-off time width.
     */
    private var mMarginTop = 0
    private var mMarginBottom = 0
    private var mMarginLeft = 0
    private var mMarginRight = 0

    /**
     * Trip length and distance already covered, in one shared unit; onDraw caps mDistanceGone at
     * mDistanceTotal.
     */
    private var mDistanceTotal = 100f
    private var mDistanceGone = 0f
    private lateinit var mCirclePaint: Paint

    /**
     * Set by missPoint and cleared by updateCurrentPoint; it switches onDraw to the dashed layout
     * with a red marker and no bus bitmap.
     */
    private var mWrongStop = false

    /**
     * Stop distances use the same unit as mDistanceTotal. Pickup comes from attributes or
     * setmDistanceToPickUp, while drop-off is fixed at 80, so it sits at 80 percent of the line
     * only when the total is 100.
     */
    private var mDistanceToPickUp = 20f
    private val mDistanceToDropOff = 80f

    /**
     * Line paints are recreated by decoratePaintLine on every draw, so a colour set through
     * setMainColor appears on the next frame.
     */
    private lateinit var mBlueNormalPaint: Paint
    private lateinit var mBlueDashGapPaint: Paint
    private lateinit var mBlackNormalPaint: Paint
    private lateinit var mBlackDashGapPaint: Paint
    private lateinit var mSmallBlackDashGapPaint: Paint

    private lateinit var mTextPaintTime: Paint

    private lateinit var mTextPaintText: Paint

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    /**
     * Reads the attributes first, then converts dp constants with Utils.convertDpToPixel. The size
     * fields written here are companion fields, so the density of the most recently built view
     * applies to all views.
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        getValueAttributeView(context, attrs)
        mDistanceImageToLine = Utils.convertDpToPixel(3f, context).toInt()
        mDistanceLineToText = Utils.convertDpToPixel(35f, context).toInt()
        mRadiusCircle = Utils.convertDpToPixel(8f, context).toInt()
        mStrokeWidth = Utils.convertDpToPixel(2f, context).toInt()
        mSmallStrokeWidth = Utils.convertDpToPixel(2f, context).toInt()
        mDashGapWidth = Utils.convertDpToPixel(5f, context).toInt()
        mDashGapDistance = Utils.convertDpToPixel(2f, context).toInt()
        mDashGapVerticalWidth = Utils.convertDpToPixel(3f, context).toInt()
        mDashGapVerticalDistance = Utils.convertDpToPixel(2f, context).toInt()
        mMarginTop = Utils.convertDpToPixel(10f, context).toInt()
        mMarginBottom = Utils.convertDpToPixel(5f, context).toInt()
    }

    /**
     * The attribute defaults of 0 replace the field defaults, so a view inflated without
     * distanceTotal needs setmDistanceTotal with a nonzero value before positions become
     * proportional.
     */
    private fun getValueAttributeView(context: Context, attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(
                attrs, R.styleable.BusVisualizationView, 0, 0
        )

        mLightBlack = ContextCompat.getColor(context,R.color.light_grey)
        mMainColor = ContextCompat.getColor(context, R.color.dark_blue)
        mDarkBlack = ContextCompat.getColor(context, R.color.dark_black)
        mWhite = ContextCompat.getColor(context, R.color.white)
        mRed = ContextCompat.getColor(context, R.color.very_dark_red)
        try {
            val resourceId =
                    array.getResourceId(R.styleable.BusVisualizationView_image, R.drawable.ic_bus)

            mDistanceTotal =
                    array.getFloat(R.styleable.BusVisualizationView_distanceTotal, 0f)

            mDistanceGone =
                    array.getFloat(R.styleable.BusVisualizationView_distanceCurrent, 0f)

            mDistanceToPickUp =
                    array.getFloat(R.styleable.BusVisualizationView_distanceToPickup, 0f)

            mPickupTime = array.getString(R.styleable.BusVisualizationView_pickupTime)?:""

            mDropOffTime = array.getString(R.styleable.BusVisualizationView_dropOffTime)?:""

            // Extract a drawable object depending on screen density.
            bitmapImage = BitmapFactory.decodeResource(resources, resourceId)
            mHeightImage = bitmapImage.height
            mWidthImage = bitmapImage.width

        } finally {
            // Returns the typed array even if decoding the image throws.
            array.recycle()
        }
    }

    /**
     * Replaces the bitmap with a rasterised drawable resource. Only invalidate is called, so the
     * measured height keeps the old bitmap's height until a layout pass runs.
     */
    fun setBusIcon(iconRes:Int){
        bitmapImage = getBitmapFromVectorDrawable(context,iconRes)
        mWidthImage = bitmapImage.width
        mHeightImage = bitmapImage.height
        invalidate()
    }

    fun setMainColor(colorRes:Int){
        mMainColor = ContextCompat.getColor(context,colorRes)
        invalidate()
    }


    /**
     * The width is the spec size in any measure mode. The height stacks top margin, bitmap, a 20px
     * pad, stroke, both gaps, text size, bottom margin and another 20px pad. mTextSize is the
     * shared value: 40 until some instance has drawn, 16dp afterwards.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredHeight: Int =
                mMarginTop + bitmapImage.height +20 + mStrokeWidth + mDistanceImageToLine + mDistanceLineToText + mTextSize + mMarginBottom+20
        setMeasuredDimension(
                MeasureSpec.getSize(widthMeasureSpec), desiredHeight
        )
    }

    override fun onDraw(canvas: Canvas) {
        // Progress beyond the total is drawn as arrival at the end.
        if (mDistanceGone > mDistanceTotal) {
            mDistanceGone = mDistanceTotal
        }

        // The paints must exist before the next lines measure the drop-off time, and mTextSize is
        // set here before setupPoint and drawText read it.
        decoratePaintLine()

        // A left margin equal to the dot radius keeps the start dot inside the view; the right
        // margin is a third of the drop-off time's width.
        mMarginLeft = mRadiusCircle
        mMarginRight = mTextPaintTime.measureText(mDropOffTime).toInt() / 3

        setupPoint()

        drawText(canvas)
        // Missed stop: both stretches are drawn dashed and a red bar marks the bus position
        // instead of the bitmap.
        if (mWrongStop) {
            drawDashGap(canvas, mPointStart, mPointPickUp, mBlackDashGapPaint)
            drawDashGap(canvas, mPointPickUp, mPointDropOff, mBlueDashGapPaint)
            drawRectangle(canvas)
        } else {
            drawLine(canvas)
        }

        // The dots are drawn after the line segments so they cover the segment ends.
        drawCircle(canvas)
        if (!mWrongStop) {
            drawImage(canvas)
        }
    }


    /**
     * A bar 10 by 30 px, fixed pixels not scaled by density, with its left edge at the bus x and
     * centred on the line; the default Paint style fills it.
     */
    private fun drawRectangle(canvas: Canvas) {
        val myRect = Rect()
        myRect.left = mPointCurrentBus.x
        myRect.top = mPointCurrentBus.y - 15
        myRect.right = mPointCurrentBus.x+10
        myRect.bottom = mPointCurrentBus.y + 15

        val paint = Paint()

        paint.strokeWidth = 0f
        paint.color = mRed
        canvas.drawRect(myRect, paint)
    }

    /**
     * Both progress methods are synchronized on this view, so their two field writes do not
     * interleave with each other; drawing happens later in onDraw.
     */
    @Synchronized
    fun updateCurrentPoint(distance: Float) {
        mDistanceGone = distance
        mWrongStop = false
        invalidate()
    }

    /**
     * Works like updateCurrentPoint but takes whole units and turns on the missed-stop layout.
     */
    @Synchronized
    fun missPoint(distance: Int) {
        mDistanceGone = distance.toFloat()
        mWrongStop = true
        invalidate()
    }

    /**
     * These two setters change only the caption line, even though their parameter names match the
     * time fields.
     */
    fun setPickupTimeLabel(mPickupTime:String){
        mPickupLabel = mPickupTime
        invalidate()
    }

    fun setDropOffTimeLabel(mDropOffTime:String){
        mDropOffLabel = mDropOffTime
        invalidate()
    }

    /**
     * The time is drawn as given; an empty string hides it.
     */
    fun setPickupTime(mPickupTime:String){
        this.mPickupTime = mPickupTime
        invalidate()
    }

    fun setDropOffTime(mDropOffTime:String){
        this.mDropOffTime = mDropOffTime
        invalidate()
    }

    /**
     * Every position is divided by the total in convertDistanceInsideView, so this rescales all
     * dots and the bus at the next draw.
     */
    fun setmDistanceTotal(distance:Float){
        mDistanceTotal = distance
        invalidate()
    }

    fun setmDistanceToPickUp(distance:Float){
        mDistanceToPickUp = distance
        invalidate()
    }

    /**
     * Runs at the start of each draw. The solid main-colour paint is 4px wider than the others and
     * round-capped, and the dashed paints keep the default cap. Both text sizes are 16dp, and the
     * font is loaded from assets each time.
     */
    private fun decoratePaintLine() {
        mBlueNormalPaint = setupPaint(mMainColor, (mStrokeWidth + 4).toFloat(), Paint.Style.STROKE)
                .apply{
                    strokeCap = Paint.Cap.ROUND
                }
        mBlueDashGapPaint = setupPaint(mMainColor, mStrokeWidth.toFloat(), Paint.Style.STROKE)

        mBlackNormalPaint = setupPaint(mLightBlack, mStrokeWidth.toFloat(), Paint.Style.STROKE)
                .apply{
                    strokeCap = Paint.Cap.ROUND
                }
        mBlackDashGapPaint = setupPaint(mLightBlack, mStrokeWidth.toFloat(), Paint.Style.STROKE)

        mSmallBlackDashGapPaint =
                setupPaint(mLightBlack, mSmallStrokeWidth.toFloat(), Paint.Style.STROKE)

        mCirclePaint = Paint().apply {
            color = mWhite
            flags = Paint.ANTI_ALIAS_FLAG
        }

        mTextPaintTime = Paint()
        val typeface =
                Typeface.createFromAsset(
                    context.assets,
                        "fonts/poppins_medium.ttf"
                )
        mTextPaintTime.typeface = typeface
        mTextSize = Utils.convertDpToPixel(16f, context).toInt()
        mTextPaintTime.textSize = mTextSize.toFloat()
        mTextPaintTime.color = mDarkBlack
        mTextPaintTime.flags = Paint.ANTI_ALIAS_FLAG

        mTextPaintText = Paint()
        mSmallTextSize = Utils.convertDpToPixel(16f, context).toInt()
        mTextPaintText.textSize = mSmallTextSize.toFloat()
        mTextPaintText.color = mLightBlack
        mTextPaintText.flags = Paint.ANTI_ALIAS_FLAG
    }

    private fun setupPaint(i: Int, width: Float, style: Paint.Style): Paint {
        val paint = Paint()
        paint.color = i
        paint.strokeWidth = width
        paint.style = style
        return paint
    }

    /**
     * All line points share y = top margin + bitmap height + image-to-line gap. Stops get one
     * extra radius on top of convertDistanceInsideView, but the bus does not. Example: width 1000,
     * radius and left margin 20, right margin 30, total 100, pickup 20: usable 930, 0.2 × 930 =
     * 186, plus 20 is 206, so pickup x = 20 + 206 + 20 = 246 and a bus at 20 sits at x = 226.
     */
    private fun setupPoint() {

        mPointStart = Point(
                mMarginLeft,
                mMarginTop + mHeightImage + mDistanceImageToLine
        )
        mPointEnd = Point(
                width - mMarginRight,
                mMarginTop + mHeightImage + mDistanceImageToLine
        )
        mPointDropOff = Point(
                mMarginLeft + convertDistanceInsideView(mDistanceToDropOff) + mRadiusCircle,
                mMarginTop + mHeightImage + mDistanceImageToLine
        )
        mPointPickUp = Point(
                mMarginLeft + convertDistanceInsideView(mDistanceToPickUp) + mRadiusCircle,
                mMarginTop + mHeightImage + mDistanceImageToLine
        )
        mPointCurrentBus = Point(
                mMarginLeft + convertDistanceInsideView(mDistanceGone),
                mMarginTop + mHeightImage + mDistanceImageToLine
        )

        // Time anchors mark the left edge of the text. The pickup time is centred on its dot; the
        // drop-off time starts two thirds of its width left of its dot. Both sit
        // mDistanceLineToText below the line.
        mPointPickupTime = Point(
                mPointPickUp.x - (mTextPaintTime.measureText(mPickupTime).toInt() / 2),
                mPointPickUp.y + mDistanceLineToText
        )

        mPointDropOffTime = Point(
                mPointDropOff.x - (mTextPaintTime.measureText(mDropOffTime) / 3).toInt() * 2,
                mPointPickUp.y + mDistanceLineToText
        )
    }

    /**
     * Maps a distance to pixels: its share of the total, times the width left after both margins
     * and one radius, is truncated and then one radius is added.
     */
    private fun convertDistanceInsideView(distanceInput: Float): Int {
        var result = 0f
        result = distanceInput / mDistanceTotal
        result = ((result * (width - mMarginLeft - mMarginRight - mRadiusCircle)).toInt()
                + mRadiusCircle).toFloat()
        if (mDistanceGone == mDistanceToPickUp || mDistanceGone == mDistanceTotal) {
            return result.toInt()
        }
        return result.toInt()
    }

    /**
     * The bitmap's left edge follows the bus x until its right edge would come within one radius
     * of the end dot; from there it stays pinned at that spot.
     */
    private fun drawImage(canvas: Canvas) {
        if (mPointCurrentBus.x > mPointEnd.x - mRadiusCircle - mWidthImage) {
            canvas.drawBitmap(
                    bitmapImage,
                    (mPointEnd.x - mWidthImage - mRadiusCircle).toFloat(),
                    mMarginTop.toFloat(),
                    null
            )
        } else {
            canvas.drawBitmap(
                    bitmapImage,
                    mPointCurrentBus.x.toFloat(),
                    mMarginTop.toFloat(),
                    null
            )
        }
    }

    /**
     * Up to pickup: solid main colour from pickup to drop-off, dashed grey from start to bus, and
     * solid grey from bus to pickup. After pickup: dashed grey to pickup, dashed main colour to
     * the bus, and solid main colour from bus to drop-off while progress is below both the total
     * and the drop-off distance. Drop-off to end is solid grey in both cases.
     */
    private fun drawLine(canvas: Canvas) {
        if (mDistanceGone > mDistanceToPickUp) {
            drawDashGap(canvas, mPointStart, mPointPickUp, mBlackDashGapPaint)
            drawDashGap(canvas, mPointPickUp, mPointCurrentBus, mBlueDashGapPaint)
            if (mDistanceGone != mDistanceTotal && mDistanceGone < mDistanceToDropOff) {
                canvas.drawLine(
                        mPointCurrentBus.x.toFloat(),
                        mPointCurrentBus.y.toFloat(),
                        mPointDropOff.x.toFloat(),
                        mPointDropOff.y.toFloat(),
                        mBlueNormalPaint
                )
            }
        } else {
            canvas.drawLine(
                    mPointPickUp.x.toFloat(),
                    mPointPickUp.y.toFloat(),
                    mPointDropOff.x.toFloat(),
                    mPointDropOff.y.toFloat(),
                    mBlueNormalPaint
            )
            drawDashGap(canvas, mPointStart, mPointCurrentBus, mBlackDashGapPaint)
            if (mDistanceGone != mDistanceToPickUp) {
                canvas.drawLine(
                        mPointCurrentBus.x.toFloat(),
                        mPointCurrentBus.y.toFloat(),
                        mPointPickUp.x.toFloat(),
                        mPointPickUp.y.toFloat(),
                        mBlackNormalPaint
                )
            }
        }
        canvas.drawLine(
                mPointDropOff.x.toFloat(),
                mPointDropOff.y.toFloat(),
                mPointEnd.x.toFloat(),
                mPointEnd.y.toFloat(),
                mBlackNormalPaint
        )
    }

    /**
     * Dashes are laid only from the smaller to the larger coordinate of a vertical or horizontal
     * segment. Each step skips a gap, then draws a dash, and stops once position plus 13 passes
     * the target. Example: gap 4, dash 10, x from 0 to 40 gives dashes at 4–14 and 18–28; at 28,
     * 28 + 13 = 41 exceeds 40.
     */
    private fun drawDashGap(canvas: Canvas, fromPoint: Point, toPoint: Point, p: Paint) {
        val path = Path()
        if (fromPoint.x == toPoint.x) {
            var piloY = fromPoint.y
            while (piloY + 13 <= toPoint.y) {
                val piloX = fromPoint.x
                piloY += mDashGapVerticalDistance
                path.moveTo(piloX.toFloat(), piloY.toFloat())
                piloY += mDashGapVerticalWidth
                path.lineTo(piloX.toFloat(), piloY.toFloat())
            }
            path.close()
        }
        if (fromPoint.y == toPoint.y) {
            var piloX = fromPoint.x
            while (piloX + 13 <= toPoint.x) {
                val piloY = fromPoint.y
                piloX += mDashGapDistance
                path.moveTo(piloX.toFloat(), piloY.toFloat())
                piloX += mDashGapWidth
                path.lineTo(piloX.toFloat(), piloY.toFloat())
            }
            path.close()
        }
        canvas.drawPath(path, p)
    }

    /**
     * Each time is centred at its anchor, and its caption is drawn one text height lower at the
     * same centre. centerX adds back half the width, which drawSingleLineTitle subtracts, so the
     * text starts at the anchor's left edge.
     */
    private fun drawText(canvas: Canvas) {
        if (mPickupTime != null) {
            val centerX = mPointPickupTime.x + mTextPaintTime.measureText(mPickupTime) / 2
            drawSingleLineTitle(
                    canvas,
                    mPickupTime!!,
                    centerX,
                    mPointPickupTime.y.toFloat(),
                    mTextPaintTime
            )
            drawMultipleLineTitle(
                    canvas, mPickupLabel, startY = mPointPickupTime.y + mTextSize.toFloat(), centerX = centerX, paint = mTextPaintText,
                    textHeight = mTextSize.toFloat()
            )
        }
        if (mDropOffTime != null) {
            val centerX = mPointDropOffTime.x + mTextPaintTime.measureText(mDropOffTime) / 2
            drawSingleLineTitle(
                    canvas,
                    mDropOffTime!!,
                    centerX,
                    mPointDropOffTime.y.toFloat(),
                    mTextPaintTime
            )
            drawMultipleLineTitle(
                    canvas,
                    mDropOffLabel,
                    centerX = centerX,
                    startY = mPointDropOffTime.y + mTextSize.toFloat(),
                    paint = mTextPaintText,
                    textHeight = mTextSize.toFloat()
            )
        }
        drawDashGapVertical(canvas)
    }

    /**
     * Thin grey leaders run from each stop dot down to one text height above that stop's time
     * baseline.
     */
    private fun drawDashGapVertical(canvas: Canvas) {
        drawDashGap(
                canvas,
                mPointPickUp,
                Point(mPointPickUp.x, mPointPickupTime.y - mTextSize),
                mSmallBlackDashGapPaint
        )
        drawDashGap(
                canvas,
                mPointDropOff,
                Point(mPointDropOff.x, mPointDropOffTime.y - mTextSize),
                mSmallBlackDashGapPaint
        )
    }

    /**
     * Dots are built in layers. Start and end get a grey edge 0.5dp wide around a white fill.
     * Pickup gets a main-colour edge, a white ring and a main-colour centre 2dp inside. Drop-off
     * is a plain solid main-colour disc.
     */
    private fun drawCircle(canvas: Canvas) {
        mCirclePaint.color = mMainColor
        canvas.drawCircle(
                mPointPickUp.x.toFloat(),
                mPointPickUp.y.toFloat(),
                mRadiusCircle.toFloat(),
                mCirclePaint
        )
        mCirclePaint.color = mLightBlack
        canvas.drawCircle(
                mPointStart.x.toFloat(),
                mPointStart.y.toFloat(),
                mRadiusCircle.toFloat(),
                mCirclePaint
        )
        canvas.drawCircle(
                mPointEnd.x.toFloat(),
                mPointEnd.y.toFloat(),
                mRadiusCircle.toFloat(),
                mCirclePaint
        )
        mCirclePaint.color = mWhite
        val borderWidth = Utils.convertDpToPixel(.5f, context).toInt()
        canvas.drawCircle(
                mPointPickUp.x.toFloat(),
                mPointPickUp.y.toFloat(),
                (mRadiusCircle - borderWidth).toFloat(),
                mCirclePaint
        )
        canvas.drawCircle(
                mPointStart.x.toFloat(),
                mPointStart.y.toFloat(),
                (mRadiusCircle - borderWidth).toFloat(),
                mCirclePaint
        )
        canvas.drawCircle(
                mPointEnd.x.toFloat(),
                mPointEnd.y.toFloat(),
                (mRadiusCircle - borderWidth).toFloat(),
                mCirclePaint
        )
        mCirclePaint.color = mMainColor
        val borderWidthPickup = Utils.convertDpToPixel(2f, context).toInt()
        canvas.drawCircle(
                mPointPickUp.x.toFloat(),
                mPointPickUp.y.toFloat(),
                (mRadiusCircle - borderWidthPickup).toFloat(),
                mCirclePaint
        )

        canvas.drawCircle(
                mPointDropOff.x.toFloat(),
                mPointDropOff.y.toFloat(),
                mRadiusCircle.toFloat(),
                mCirclePaint
        )
    }

    /**
     * Centres the text horizontally on centerX at baseline startY; empty text draws nothing.
     */
    private fun drawSingleLineTitle(canvas: Canvas, text: String, centerX: Float, startY: Float, paint: Paint) {
        if (text.isEmpty()) return
        canvas.drawText(text, centerX - paint.measureText(text) / 2, startY, paint)
    }

    /**
     * A caption up to maxLineLength characters goes on one line; a longer one is split, and its
     * lines are stacked textHeight apart going down from startY.
     */
    private fun drawMultipleLineTitle(
        canvas: Canvas,
        text: String,
        maxLineLength: Int = 10,
        centerX: Float,
        startY: Float,
        textHeight: Float,
        paint: Paint,
    ) {
        if (text.isEmpty()) return
        if (text.length <= maxLineLength) {
            drawSingleLineTitle(canvas, text, centerX, startY, paint)
        } else {
            var startYOffset = startY
            splitMultiLineText(text).forEach { line ->
                drawSingleLineTitle(canvas, line, centerX, startYOffset, paint)
                startYOffset += textHeight
            }
        }
    }

    // Breaks the text into lines of at most maxLineLength characters at the separator where possible.
    private fun splitMultiLineText(source: String, maxLineLength: Int = 10, separator: String = " "): List<String> {
        // Words are joined with the separator while the line still fits. A word that does not fit
        // closes the current line and is tried again on an empty one, and a word longer than the
        // limit becomes its own line unbroken. Empty pieces from repeated separators are skipped.
        // Example: "Morning pick up" yields "Morning" and "pick up".
        val list = mutableListOf<String>()
        if (source.isEmpty()) return list
        if (maxLineLength <= 0 || source.length <= maxLineLength) {
            list.add(source)
        } else {
            var temp = String.empty()
            val words = source.split(separator).toTypedArray()
            var i = 0
            while (i < words.size) {
                // A line that has already reached the limit is emitted before the next word is
                // considered.
                if (temp.length >= maxLineLength) {
                    list.add(temp)
                    temp = String.empty()
                    continue
                }
                var it = words[i]
                if (it.isNotEmpty()) {
                    if (temp.isNotEmpty()) {
                        it = separator + it
                    }
                    val tempPlus = temp + it
                    if (tempPlus.length <= maxLineLength) {
                        temp = tempPlus
                    } else if (temp.isNotEmpty()) {
                        list.add(temp)
                        temp = String.empty()
                        // Continuing without i++ tries the same word again on the new empty line.
                        continue
                    } else {
                        list.add(tempPlus)
                        temp = String.empty()
                    }
                }
                i++
            }
            if (temp.isNotEmpty()) {
                list.add(temp)
            }
        }
        return list
    }

}
