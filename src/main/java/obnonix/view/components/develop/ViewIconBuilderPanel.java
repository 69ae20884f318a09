/*
 * Renders user-guide images as JPEG files. Setting a DataNodeList model starts the build on the
 * calling thread. It gathers every known language plus the active one and, when a save path is
 * set, gives each language its own subfolder. Into that folder it writes one painted
 * ViewShadowButton per model entry, then the 16 and 24 pixel variants of every language item that
 * names an icon. savePath must be set through setItem before setDataModel, or no files are
 * written. The description panel shows the current step and language.
 */
package obnonix.view.components.develop;

import obnonix.data.DataVoid;
import obnonix.data.IData;
import obnonix.data.IDataList;
import obnonix.data.SingletonIDataLanguage;
import obnonix.data.base.DataNodeList;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.base.DataString;
import obnonix.data.base.IDataFile;
import obnonix.data.extend.DataLanguageItem;
import obnonix.data.extend.DataLanguageSet;
import obnonix.helpers.LoggerMngr;
import obnonix.view.IViewItem;
import obnonix.view.IWhatsThisInfo;
import obnonix.view.SingletonIIconManager;
import obnonix.view.components.ViewPageDescription;
import obnonix.view.components.ViewTransparentPanel;
import obnonix.view.components.buttons.ViewShadowButton;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.LayoutManager;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.imageio.ImageIO;
import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

public class ViewIconBuilderPanel extends ViewTransparentPanel implements  IViewItem, IWhatsThisInfo {

    static Logger logger = LoggerMngr.getLogger(ViewIconBuilderPanel.class);
    boolean  error_flag             = false;
    String   item_name              = null;
    IDataList config = null;
    /**
     * Root folder of the output; it is read directly by all three build methods, and a null value
     * makes startBuildingIcons skip writing entirely.
     */
    IDataFile savePath = null;

    private static final long serialVersionUID = -1;

    ViewPageDescription desc = null;
    /**
     * Entries are cast to DataString: the key selects a language set and the value selects an item
     * inside it.
     */
    DataNodeList model;

    protected void registerChildren(String baseName) {
    }


    /**
     * The description panel is the only child and fills its grid cell in both directions.
     */
    public ViewIconBuilderPanel()
    {
        super();
        desc = new ViewPageDescription();
        setLayout(new GridBagLayout());
        GridBagConstraints gcs = new GridBagConstraints();
        gcs.gridx   = 2;
        gcs.gridy   = 2;
        gcs.fill    = gcs.BOTH;
        gcs.weightx = 100;
        add(desc, gcs);
    }

    public Container container() {
        return this;
    }

    public void addComp(IViewItem obj, Object constaint) {
        add(obj.container(),constaint);
    }

    public void setLayoutMngr (LayoutManager mngr)
    {
        super.setLayout(mngr);
    }

    public void setName(String name) {
        item_name = name;
        registerChildren(item_name);
    }

    public String getName() {
        return item_name;
    }


    public void setError(boolean flag) {
        error_flag = flag;
    }

    public void setShow(boolean flag) {
        setVisible(flag);
    }

    public void setEnable(boolean flag) {
        setEnabled(flag);
    }

    /**
     * Names other than "config" and "savePath" are ignored. A value of the wrong type fails the
     * cast before assignment, so the field keeps its old value and the error is only logged.
     */
    public void setItem (String Name, IData Value) {
        if (Name.equals("config")) try {
            config = (IDataList) Value;
            update();
        } catch (Throwable tr) { logger.error(tr);}

        if (Name.equals("savePath")) try {
            savePath = (IDataFile) Value;
            update();
        } catch (Throwable tr) { logger.error(tr);}


    }

    public IData getItem (String Name) {
        IData result = null;
        if (Name.equals("config")) {
            result = config;
        }
        if (Name.equals("savePath")) {
            result = savePath;
        }
        return result;
    }

    /**
     * Any other data type is ignored and nothing is built.
     */
    public void setDataModel(IData data)
    {
        if (data instanceof DataNodeList) {
            model = (DataNodeList) data;
            startBuildingIcons();
        }
    }

    public IData getDataModel()
    {
        return null;
    }

    public void update() {

    }

    public String getWhatsThisInfo () {
        return getName();
    }


    private void startBuildingIcons() {
        // The raw set is copied into a Set<String> so the active language can be added without
        // creating a duplicate when it is already listed.
        Set languagesTmp = SingletonIDataLanguage.getLanguages().getDiscrete();

        Set<String> languages = new HashSet<String>();

        Iterator iter = languagesTmp.iterator();

        while (iter.hasNext()) {
            String lang = (String)iter.next();
            languages.add(lang);
        }

        languages.add(SingletonIDataLanguage.getActiveLang());

        // Languages are still gathered when savePath is null, but no folder or image is produced.
        if (savePath != null) {
            Iterator langIter = languages.iterator();
            while (langIter.hasNext()) {
                String lang = (String)langIter.next();
                DataNodeSetKey sets = SingletonIDataLanguage.getLanguageData(lang);
                // Creates the per-language subfolder. All file names built below start with lang +
                // File.separator, so their images land in this folder.
                File dir = new File(savePath.value() +File.separator+lang);
                dir.mkdirs();
                buildingViewShadowButtons(sets,lang);
                buildingIcons(sets, lang);
            }
        }
    }

    /**
     * For lang "de", key "file" and value "open" the output is
     * "de/userguide.icon.file.open.vsb.jpg". An entry whose set or item is not found is skipped
     * silently. Exceptions inside the try only print the key, and the loop continues with the next
     * entry.
     */
    private void buildingViewShadowButtons (DataNodeSetKey langSets, String lang){
        desc.setText("Building Button Icons: "+lang);
        Object[] modelArr = model.toArray();
        for (int i=0;i<modelArr.length;i++) {
            // This cast is outside the try, so an element that is not a DataString aborts the
            // whole build.
            DataString data = (DataString)modelArr[i];
            try {
                String fileName = lang+File.separator+"userguide.icon." + data.key()+"."+data.value()+".vsb.jpg";
                DataVoid helper = new DataVoid(data.key()+"."+data.value());
                DataLanguageSet set = (DataLanguageSet)langSets.getData(data.key());

                if (set != null){
                    DataLanguageItem item = (DataLanguageItem)set.lang_item().getData(data.value());
                    if (item != null){
                        helper.setCalcLabel(item.nls_label());
                        helper.setCalcIcon(item.nls_icon());
                        ViewShadowButton button = new ViewShadowButton(helper);
                        // A component that is not in a layout has no size, so it is sized to its
                        // preferred size before an image of that size is allocated.
                        button.setSize(button.getPreferredSize());
                        BufferedImage image = new BufferedImage(button.getWidth(), button.getHeight(), BufferedImage.TYPE_INT_ARGB);
                        button.paint(image.getGraphics());
                        // The ARGB image is flattened onto white by saveIcon, with a 2-pixel
                        // margin.
                        saveIcon(savePath.value() +File.separator+ fileName, image, 2);
                    }
                }
            } catch (Exception ex) {
                System.err.println("Cannot save " + data.key());
            }
        }
    }

    /**
     * Walks every set and item of the language, not just the model entries. Items with a null or
     * empty icon name are skipped.
     */
    private void buildingIcons(DataNodeSetKey langSets, String lang) {
        desc.setText("Building Icons: "+lang);
        Object[] setsArr = langSets.toArray();
        for (int i=0;i<setsArr.length;i++) {
            DataLanguageSet langSet = (DataLanguageSet)setsArr[i];
            Object[] langSetArr = langSet.lang_item().toArray();
            for (int j=0;j<langSetArr.length;j++){
                DataLanguageItem langItem = (DataLanguageItem)langSetArr[j];
                // The base name ends in a dot, so "de/userguide.icon.file.open." later becomes
                // "…open.16.jpg" and "…open.24.jpg".
                String fileName = lang+File.separator+"userguide.icon."+langSet.key()+"."+langItem.key()+".";
                if (langItem.nls_icon() != null && langItem.nls_icon().length()>0) {
                    Icon smallIcon = SingletonIIconManager.getIcon(langItem.nls_icon()+"16",null);
                    Icon bigIcon   = SingletonIIconManager.getIcon(langItem.nls_icon()+"24",null);

                    if (smallIcon != null) {
                        // The cast assumes the icon manager returns ImageIcon instances.
                        saveIcon(savePath.value() +File.separator+ fileName+"16.jpg",     ((ImageIcon)smallIcon).getImage(), 0);
                    } else {
                        System.err.println("Icon does not exist: "+ fileName);
                    }

                    if (bigIcon != null) {
                        saveIcon(savePath.value() +File.separator+ fileName+"24.jpg",     ((ImageIcon)bigIcon).getImage(), 0);
                    } else {
                        System.err.println("Icon does not exist: "+ fileName);
                    }
                }
            }
        }
    }

    /**
     * The canvas is the image size plus space on each side. For example, a 16x16 icon with space 2
     * becomes 20x20, with the icon drawn at (2,2).
     */
    private void saveIcon(String path, Image image, int space) {
        File output = new File(path);
        try {
            output.createNewFile();
            BufferedImage savingImage = new BufferedImage(image.getWidth(null) + space*2, image.getHeight(null) + space*2, BufferedImage.TYPE_INT_RGB);
            Graphics g = savingImage.getGraphics();
            g.setColor(Color.WHITE);
            // Each row is drawn in white so the RGB canvas starts fully white.
            for (int i=0;i<savingImage.getHeight();i++) {
                g.drawLine(0, i,savingImage.getWidth()-1,i);
            }
            // The white background colour replaces transparent pixels, since a JPEG has no alpha
            // channel.
            g.drawImage(image,space,space,Color.WHITE,null);
            g.dispose();
            ImageIO.write(savingImage, "jpeg", output);
            System.out.println("Writing: " + output.getPath());
        } catch (Exception e) {
            System.err.println("Konnte Datei "+output+" nicht speichern "+e.getMessage());
        }
    }

}
