/*
 * Shows a PDF from external storage and stamps it. On creation a fixed red line of text is drawn
 * onto page 10 of the file, and the file is then shown in the PDFView. The signature button opens
 * SignatureActivity, whose returned image is drawn onto the same page before the view reloads.
 * Every edit copies the file to a temp path, writes the stamped result to a second temp file and
 * copies that back over the source, so the viewer loads the source path only after the edit has
 * finished. The lifecycle overrides wrap the base calls with NBS tracing hooks.
 */
package com.syrirel.gasmanager.modules.pdfview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView

import com.github.barteksc.pdfviewer.PDFView
import com.itextpdf.io.image.ImageData
import com.itextpdf.io.image.ImageDataFactory
import com.itextpdf.io.source.ByteArrayOutputStream
import com.itextpdf.kernel.colors.ColorConstants
import com.itextpdf.kernel.font.PdfFontFactory
import com.itextpdf.kernel.geom.Rectangle
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfPage
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.layout.Document
import com.itextpdf.layout.element.Image
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.syrirel.gasmanager.R
import com.syrirel.gasmanager.modules.base.activity.BaseActivity
import com.syrirel.gasmanager.modules.installation.universal.SignatureActivity

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.file.Files
import java.nio.file.StandardCopyOption

class PdfViewActivity : BaseActivity() {

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * initData must follow setContentView because it looks up ivBack, tvSign and pdfView in that
     * layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf)
        initData()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    private fun initData() {
        val imgPath = Environment.getExternalStorageDirectory().toString() + "/PDF/" + "test.pdf"
        // Runs on every onCreate and edits the file in place, so each creation adds another copy
        // of the text over any earlier one at the same spot.
        addTextAndImageToPage(imgPath,10,"缴费号：86761",null)
        loadPdf(imgPath)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }
        //电子签名按钮
        findViewById<TextView>(R.id.tvSign).setOnClickListener {
                // 10003 is the request code that onActivityResult matches to pick up the signature
                // image.
                val mIntent = Intent(mContext, SignatureActivity::class.java)
                mIntent.putExtra("isCrop", true)
                startActivityForResult(mIntent, 10003)
        }
    }
    private fun loadPdf(newPath : String) {
        val pdfFile = File(newPath)
        val pdfView : PDFView = findViewById(R.id.pdfView)
        // fromFile(...).load() reads the file as it is on disk at this moment, which is why both
        // callers invoke this only after the stamp has been copied back.
        pdfView.fromFile(pdfFile).load()
    }

    /**
     * targetPage is 1-based, as iText numbers pages. Any exception, such as a missing file or a
     * page past the end, is printed and the source file is left as it was, because the copy back
     * is the last step.
     */
    private fun addTextAndImageToPage(filePath: String, targetPage: Int, text: String,bitmap: Bitmap?) {
        try {
            // 创建临时文件以保存复制的数据
            val tempFilePath = createTempFile(filePath)
            // 将原始 PDF 文件复制到临时文件
            copyFile(filePath, tempFilePath)

            val reader = PdfReader(tempFilePath)
            // The edit is written to a separate file and copied over filePath only once it closes.
            val outFilePath = "$tempFilePath.out"
            val writer = PdfWriter(FileOutputStream(outFilePath))
            val pdfDoc = PdfDocument(reader, writer)
            //目标页
            val targetPageNum = targetPage

            // 获取并修改目标页内容
            val page: PdfPage = pdfDoc.getPage(targetPageNum)
            val document = Document(pdfDoc)

            // 获取目标页的尺寸
            val pageSize: Rectangle = page.pageSize
            // newContentStreamBefore places this stream ahead of the page's existing content, so
            // the page's own drawing paints over the text where the two overlap.
            val canvas = PdfCanvas(page.newContentStreamBefore(), page.resources, page.document)

            // 在目标页顶部添加文字
            canvas.setFontAndSize(PdfFontFactory.createFont(), 12f)
            canvas.setFillColor(ColorConstants.RED)
            canvas.beginText()
            // Coordinates are PDF points from the lower-left corner; on a 595 x 842 page the
            // baseline starts at (50, 792), 50 points in from the top-left corner.
            canvas.moveText(pageSize.left + 50, pageSize.top - 50)
            canvas.showText(text)
            canvas.endText()

            if (bitmap != null) {
                // 加载用于 iText 的图片数据
                val imageData: ImageData = ImageDataFactory.create(bitmap.toByteArray())
                val image = Image(imageData)

                // 将图片添加到目标页顶部
                image.setFixedPosition(pageSize.left + 100, pageSize.top - 100)
                image.scaleToFit(50f, 50f)
                // Document.add draws through the layout API at the fixed position, separately from
                // the canvas stream used for the text.
                document.add(image)
            }

            // 保存并关闭文档
            document.close()
            // document.close() above also closes pdfDoc, which flushes the writer and releases the
            // reader, so outFilePath is complete only from here on.
            copyFile(outFilePath, filePath)
            println("PDF file modified successfully: $filePath")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only builds a path and creates no file: test.pdf becomes <millis>_test.pdf inside
     * java.io.tmpdir, and the first Files.copy to it creates the file.
     */
    private fun createTempFile(filePath: String): String {
        val tempDir = File(System.getProperty("java.io.tmpdir"))
        val tempFileName = "${System.currentTimeMillis()}_${File(filePath).name}"
        return File(tempDir, tempFileName).absolutePath
    }
    private fun copyFile(sourcePath: String, destinationPath: String) {
        try {
            val sourceFile = File(sourcePath)
            val destinationFile = File(destinationPath)

            // java.nio.file.Files is available from API 26; below that this method copies nothing
            // and returns without any error.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Files.copy(sourceFile.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }


    /**
     * PNG is lossless, so compress ignores the quality argument of 100.
     */
    private fun Bitmap.toByteArray(): ByteArray {
        val baos = ByteArrayOutputStream()
        compress(Bitmap.CompressFormat.PNG, 100, baos)
        return baos.toByteArray()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any resultCode is accepted here; only a null intent ends the flow.
        if (requestCode == 10003) {
            if (data == null) {
                return
            }
            //将电子签名图片添加到 PDF 中
            val mFilePath = data.getStringExtra(SignatureActivity.SIGNATURE_PATH)
            val bitmap: Bitmap = NBSBitmapFactoryInstrumentation.decodeFile(mFilePath)
            val imgPath = Environment.getExternalStorageDirectory().toString() + "/PDF/" + "test.pdf"
            // Draws the text again, this time with the signature, onto the file that the earlier
            // call already stamped.
            addTextAndImageToPage(imgPath,10,"缴费号：86761",bitmap)
            loadPdf(imgPath)

        }
    }

    override fun getImmersiveStatusBarNecessarily(): Boolean {
        return true
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Each override reports to the NBS hooks around the base call: begin hooks run before
        // super and end hooks run after it.
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.javaClass.name)
        return super.onKeyDown(keyCode, event)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name)
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name)
        super.onStop()
    }

}
