#!/bin/sh
# android-res.sh <basedir>  -- run by exec-maven-plugin in generate-sources.
#  in : target/aars.txt  AAR files, ':'-separated (dependency:build-classpath), order = resource priority
#       src/main/AndroidManifest.xml, src/main/res, src/main/assets (optional)
#  out: target/classes/                classes of every AAR (classes.jar + libs/*.jar)
#       target/generated-sources/r/    R.java of the app and of every library package
#       target/android/resources.ap_   resources compiled by aapt v1 (+ assets), R.txt
#       target/test-classes/com/android/tools/test_config.properties  (read by Robolectric)
#  R_MODE=rtxt (default): library R = the symbols of that library's R.txt with the merged ids (like AGP)
#  R_MODE=aapt          : aapt --extra-packages (each library R is a full copy of the app R; slower)
set -eu
B=$(cd "$1" && pwd); T=$B/target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}; R_MODE=${R_MODE:-rtxt}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -n1)

rm -rf "$T/aar" "$T/android" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/android/assets" "$T/android/rtxt" "$T/android/ids/values" "$T/classes" \
         "$T/generated-sources/r" "$T/test-classes/com/android/tools"

RES=""; PKGS=""
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  d=$T/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  # library classes -> target/classes, which is on the compile and test classpath anyway
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 2>/dev/null; fi
  done
  if [ -d "$d/res" ]; then
    RES="$RES -S $d/res"
    # aapt v1 cannot read two aapt2-era constructs found in these AARs:
    #  <id name="x"/>                      -> <item type="id" name="x"/>   (lifecycle, savedstate)
    #  <attr format="f" name="android:x"/> -> <attr name="android:x"/>     (constraintlayout 2.1)
    find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|<attr name="\(android:[^"]*\)" format="[^"]*"|<attr name="\1"|g' {} +
  fi
  if [ -d "$d/assets" ]; then cp -R "$d/assets/." "$T/android/assets/"; fi
  if [ -s "$d/R.txt" ]; then   # library has resource symbols -> it gets an R class
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    case ":$PKGS:" in *":$p:"*) ;; *) PKGS="$PKGS${PKGS:+:}$p" ;; esac
    cat "$d/R.txt" >> "$T/android/rtxt/$p"
  fi
done
if [ -d "$B/src/main/assets" ]; then cp -R "$B/src/main/assets/." "$T/android/assets/"; fi
# the LitePal stand-in (stubs/) is no AAR, but the code reads org.litepal.R.string.app_name
echo "int string app_name 0x0" > "$T/android/rtxt/org.litepal"; PKGS="$PKGS:org.litepal"

# aapt v1 cannot forward-reference "@id/x" before "@+id/x" in the same layout (material 1.4):
# pre-declare every id of the libraries' R.txt files in a lowest-priority overlay
{ echo '<resources>'
  cat "$T"/android/rtxt/* | awk '$2=="id" {print "  <item type=\"id\" name=\"" $3 "\"/>"}' | sort -u
  echo '</resources>'; } > "$T/android/ids/values/ids.xml"

EXTRA=""
if [ "$R_MODE" = aapt ]; then EXTRA="--extra-packages $PKGS"; fi
# aapt v1: first -S has priority, later ones are overlays (app, then libs dependents-first)
# shellcheck disable=SC2086
"$AAPT" package -f -m --auto-add-overlay --no-crunch --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" $RES -S "$T/android/ids" \
  -I "$FRAMEWORK" $EXTRA \
  -J "$T/generated-sources/r" --output-text-symbols "$T/android" \
  -F "$T/android/resources.ap_"

# aapt v1 refuses asset names that are not ASCII (voice/争抢食物.mp3): the assets go in with jar,
# stored uncompressed so AssetManager.openFd works on them
(cd "$T/android" && jar --update --no-compress --no-manifest --file resources.ap_ assets)

if [ "$R_MODE" = rtxt ]; then
  for f in "$T"/android/rtxt/*; do
    p=$(basename "$f"); out=$T/generated-sources/r/$(echo "$p" | tr . /)
    mkdir -p "$out"
    sort -u "$f" | sort -s -k2,2 | awk -v pkg="$p" -v merged="$T/android/R.txt" '
      BEGIN { while ((getline l < merged) > 0) {
                split(l, a, " "); v = l; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[a[2] " " a[3]] = v }
              print "package " pkg ";\n\npublic final class R {" }
      { k = $2 " " $3
        if (!(k in val)) { missing++; next }   # stale symbol of an older dependency version (AGP drops these too)
        if ($2 != cur) { if (cur != "") print "  }"; print "  public static final class " $2 " {"; cur = $2 }
        print "    public static final " $1 " " $3 " = " val[k] ";" }
      END { if (cur != "") print "  }"; print "}"
            if (missing) print "android-res: " pkg ": " missing " R.txt symbols absent from the merged resources, left out" > "/dev/stderr" }' > "$out/R.java"
  done
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$T/android/assets
android_resource_apk=$T/android/resources.ap_
android_custom_package=$APP_PKG
EOF
echo "android-res: $(echo "$RES" | wc -w | awk '{print $1/2}') library res dirs, R classes for $APP_PKG + $(echo "$PKGS" | tr ':' '\n' | wc -l) library packages (R_MODE=$R_MODE)"
