/*
 * Builds a KML document of placemarks and tour paths from incoming rows. init reads the first GIS
 * info entry of the file property, adds an optional screen overlay, ground overlay and look-at
 * view to mainDoc, and names the document. Each exec call hands one row to writeDataRow, which
 * adds a placemark to the shared mainFolder and records the row's point under its tour name in
 * tourCoordinates. close must come last: it turns every collected tour into a line path, puts
 * mainFolder into mainDoc and writes the KML file.
 */
package obnonix.importexport.impl;

import obnonix.config.StaticConfigManager;
import obnonix.data.base.DataNodeSetKey;
import obnonix.data.extend.DataGisInfo;
import obnonix.data.extend.DataVersionInfo;
import obnonix.helpers.LoggerMngr;
import obnonix.importexport.IInPackageList;
import obnonix.importexport.IOutPort;
import obnonix.importexport.ImExDataTupel;
import obnonix.importexport.OutPort;

import java.io.File;
import java.io.FileWriter;
import java.util.HashMap;
import java.util.Set;

import klsw.kml.KmlDocument;
import klsw.kml.tag.Coordinates;
import klsw.kml.tag.Document;
import klsw.kml.tag.Folder;
import klsw.kml.tag.GroundOverlay;
import klsw.kml.tag.Icon;
import klsw.kml.tag.IconStyle;
import klsw.kml.tag.LatLonBox;
import klsw.kml.tag.LineString;
import klsw.kml.tag.LookAt;
import klsw.kml.tag.Placemark;
import klsw.kml.tag.Point;
import klsw.kml.tag.ScreenOverlay;
import klsw.kml.tag.Style;
import klsw.kml.tag.overlayXY;
import klsw.kml.tag.screenXY;

import org.apache.log4j.Logger;

public class GisInfoWriterTask
    extends BaseTask {
  static Logger logger = LoggerMngr.getLogger(GisInfoWriterTask.class);

  protected IOutPort outPort = new OutPort();
  protected long iRow = 0;

  KmlDocument kmlDoc = new KmlDocument();
  Document mainDoc = new Document();

  String hrefMeterNormal = null;
  String hrefMeterMissing = null;
  /**
   * Parsed with Long.parseLong in init from timeout_missing; a non-numeric value throws, and
   * init's catch then skips every later setup step (ground overlay, look-at, document and folder
   * names).
   */
  long missingDayOffset = 0;
  /**
   * Receives all placemarks and, in close, all tour paths; it is added to mainDoc only in close,
   * so it comes after the overlays and look-at.
   */
  Folder mainFolder = new Folder();
  /**
   * Maps each tour name to one Coordinates object that gathers that tour's points in the order the
   * rows arrive.
   */
  HashMap tourCoordinates = new HashMap();

  /**
   * Erzeugt aus den Werten einer Datenzeile einen Placemark und merkt die Tourposition vor.
   *
   * @param in IInPackageList
   */
  public int writeDataRow(IInPackageList in) {
    ImExDataTupel dt = null;
    try {
      dt = (ImExDataTupel) in.get(0);
      DataNodeSetKey lineItems = dt.getInput_fields();
      // A missing or non-numeric latitude or longitude throws; the outer catch then skips the
      // whole row, so it yields neither a placemark nor a tour point.
      double latitude  = Double.valueOf(lineItems.getData("latitude").value()).doubleValue();
      double longitude = Double.valueOf(lineItems.getData("longitude").value()).doubleValue();
      // Each optional field below keeps its default when the lookup or value() throws a
      // RuntimeException, and an error is logged for it.
      String placemark = "Unknown placemark";
      try{
        placemark = lineItems.getData("placemark").value();
      } catch (RuntimeException e){
        logger.error("No placemark found");
      }
      String description = "No description";
      try{
        description = lineItems.getData("description").value();
      } catch (RuntimeException e){
        logger.error("No description found");
      }
      String icon = "http://maps.google.com/mapfiles/kml/pal3/icon61.png";
      try{
        icon = lineItems.getData("icon").value();
      } catch (RuntimeException e){
        logger.error("No icon found");
      }
      String iconColor = "ffffff00";
      try{
        iconColor = lineItems.getData("iconcolor").value();
      } catch (RuntimeException e){
        logger.error("No iconcolor found");
      }
      try{
        // A placemark is added only when name and icon are non-empty and both coordinates are
        // non-zero, so a row at latitude 0 gets none; a failure inside buildPlacemark is caught
        // with no log entry.
        if (icon.length() > 0 && placemark.length() > 0 && longitude != 0 && latitude != 0)
          mainFolder.add(buildPlacemark(placemark, description, icon, iconColor, latitude, longitude));
      }  catch (RuntimeException e){    }
      String tourName = "No tourname";
      try{
        tourName = lineItems.getData("tourname").value();
      } catch (RuntimeException e){
        logger.error("No tourname found");
      }
      // Tour points are stored only when a tourposition field exists. Its value is not used for
      // ordering: points are appended in row order with altitude 0. A row with a tourposition but
      // no tourname falls back to the non-empty default name, so all such rows form one tour.
      String tourPosition = "0";
      try{
        tourPosition = lineItems.getData("tourposition").value();
        if (tourName.length() > 0)
          addTourPosition(tourName, tourPosition, latitude, longitude, 0);
      } catch (RuntimeException e){
        logger.error("No tourposition found");
      }
    } catch (Exception e) {
      logger.error("Failed to create placemark");
    }

    // Returns 2 for every row, failed or not; exec does not look at this value.
    return 2;
  }
  public int exec(IInPackageList in, IOutPort out, int direction) {
    // Runs init() only until initialized is set; if init fails the row is not processed and ERROR is
    // returned.
    if (! (initialized || init())) {
      return ERROR;
    }

    if (logger.isDebugEnabled()) {
      logger.debug("Processing Line: " + getProcessedRows());
    }
    // The row is cleared after use so the next call starts empty; NEED_MORE tells the caller to
    // keep sending rows, and out is never written.
    writeDataRow(in);
    in.clear();

    return NEED_MORE;
  }

  public boolean init() {
    super.init();
    try {
      // Only the first gis_info entry is used; with none, toArray()[0] throws, the catch logs it,
      // and the document gets no overlays, look-at or names.
      DataGisInfo gisInfo = (DataGisInfo)fileProperty.gis_info().toArray()[0];
      ScreenOverlay scrO = new ScreenOverlay();
      // The overlay icon is pinned top-left: point (0,1) of the image, in screen fractions, is
      // placed on point (0,1) of the screen.
      if(gisInfo.screen_overlay_icon().length() > 0){
        scrO.setScreenXY(new screenXY(0, 1, "fraction", "fraction"));
        scrO.setOverlayXY(new overlayXY(0, 1, "fraction", "fraction"));
        Icon overlayIcon = new Icon();
        // The href is the canonical local path of the configured file; getCanonicalPath can throw
        // an IOException, which ends the setup in the catch below.
        overlayIcon.setHref(new File(gisInfo.screen_overlay_icon()).getCanonicalPath());
        scrO.setIcon(overlayIcon);
        scrO.setVisibility(true);
        scrO.setName("ObnonixOverlay");
        mainDoc.add(scrO);
      }
      hrefMeterNormal = gisInfo.placemark_icon();
      hrefMeterMissing = gisInfo.missing_icon();
      missingDayOffset = Long.parseLong(gisInfo.timeout_missing());
      GroundOverlay gnd = new GroundOverlay();
      // The ground overlay is added only when an icon is set; each bound and the rotation must
      // parse as a double, or the remaining setup is skipped.
      if(gisInfo.ground_overlay_icon().length() > 0){
        Icon overlayIcon = new Icon();
        overlayIcon.setHref(new File(gisInfo.ground_overlay_icon()).getCanonicalPath());
        gnd.setIcon(overlayIcon);
        LatLonBox lat = new LatLonBox();
        lat.setEast(Double.valueOf(gisInfo.ground_overlay_east()).doubleValue());
        lat.setWest(Double.valueOf(gisInfo.ground_overlay_west()).doubleValue());
        lat.setNorth(Double.valueOf(gisInfo.ground_overlay_north()).doubleValue());
        lat.setSouth(Double.valueOf(gisInfo.ground_overlay_south()).doubleValue());
        lat.setRotation(Double.valueOf(gisInfo.ground_overlay_rotation()).doubleValue());
        gnd.setLatLon(lat);
        gnd.setColor(gisInfo.ground_overlay_color());
        gnd.setVisibility(true);
        gnd.setName("GroundOverlay");
        mainDoc.add(gnd);
      }
      LookAt lookAt = new LookAt();
      // The look-at view is added only when latitude, longitude and range are all non-empty.
      if(gisInfo.lookat_latitude().length() > 0 && gisInfo.lookat_longitude().length() > 0 && gisInfo.lookat_range().length() > 0){
        lookAt.setLatitude(Double.valueOf(gisInfo.lookat_latitude()).doubleValue());
        lookAt.setLongitude(Double.valueOf(gisInfo.lookat_longitude()).doubleValue());
        lookAt.setRange(Double.valueOf(gisInfo.lookat_range()).doubleValue());
        mainDoc.add(lookAt);
      }
      DataVersionInfo version = StaticConfigManager.loadVersion();
      mainDoc.setName(version.company_name());
      mainDoc.setDescription(version.product_name() + " interface to meter data visualization " + version.copyright());
      mainDoc.setVisibility(true);
      if(gisInfo.folder_name().length() > 0)
        mainFolder.setName(gisInfo.folder_name());
    } catch (Exception e) {
      logger.error(e.getMessage());
    }
    // Returns true even after a failure, so a broken setup shows only in the log.
    return true;
  }

  public boolean close() {
    File kmlFile = new File(fileProperty.getObjFile_name().getValue());
      // Tour paths are appended before the folder goes into mainDoc, so they follow every
      // placemark in the folder.
      appendTourPathes();
      mainDoc.add(mainFolder);
      kmlDoc.setTag(mainDoc);
      try {
        String path = kmlFile.getParent();
        // getParent is null for a bare file name; in that case the file goes into the working
        // directory and no directories are created.
        if (path != null)
          new File(path).mkdirs();
        kmlDoc.write(new FileWriter(kmlFile));
        logger.debug("GIS export file: " + kmlFile.getAbsolutePath());
      } catch (Exception e) {
        // A write error is only logged; close still returns true.
        logger.error(e.getMessage());
      }

    return true;
  }

  Placemark buildPlacemark(String name, String descr, String hrefIcon, String iconColor, double latitude, double longitude){
    // Placemark mit Style/IconStyle/Icon (32x32) und Point an der Koordinate
    Placemark placemark = new Placemark();
    Icon icon = new Icon();
    Style style = new Style();
    IconStyle iconStyle = new IconStyle();
    Coordinates coordinates = new Coordinates();
    Point point = new Point();
    coordinates.setLatitude(latitude);
    coordinates.setLongitude(longitude);
    point.setCoordinates(coordinates);
    icon.setH(32);
    icon.setW(32);
    icon.setX(0);
    icon.setY(0);
    icon.setHref(hrefIcon);
    iconStyle.add(icon);
    iconStyle.setColor(iconColor);
    style.add(iconStyle);
    placemark.setName(name);
    placemark.setDescription(descr);
    placemark.setVisibility(true);
    placemark.add(style);
    placemark.add(point);
    return placemark;
  }

  
  /**
   * Gets or creates the tour's Coordinates and appends the point as (longitude, latitude,
   * altitude). Two rows for tour "A" leave one entry "A" holding two points; putting an existing
   * entry back changes nothing.
   */
  void addTourPosition(String tourName, String tourPosition, double latitude, double longitude, double altitude){
    Coordinates coord = (Coordinates)tourCoordinates.get(tourName);
    if(coord == null){
      coord = new Coordinates();
    }
    coord.add(new Coordinates(longitude, latitude, altitude));
    tourCoordinates.put(tourName, coord);
  }

  /**
   * Each tour becomes one placemark named after the tour, with a LineString through its points.
   * The set comes from a HashMap, so tours have no fixed order, and a tour with one row gives a
   * one-point line.
   */
  void appendTourPathes(){
    Set tourNames = tourCoordinates.keySet();
    for(int i=0; i<tourNames.size(); i++){
      Coordinates coord = (Coordinates)tourCoordinates.get(tourNames.toArray()[i]);
      Placemark path = new Placemark();
      path.setName(tourNames.toArray()[i].toString());
      LineString linePath = new LineString();
      linePath.setCoordinates(coord);
      path.add(linePath);
      mainFolder.add(path);
    }
  }


}
