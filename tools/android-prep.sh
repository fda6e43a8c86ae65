#!/usr/bin/env bash
# android-prep.sh TARGET_DIR APP_PACKAGE
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied every AAR of the
# resolved graph (all scopes, transitive) to TARGET_DIR/aar-files. It
#   1. unpacks each AAR to TARGET_DIR/android/aar/<groupId.artifactId-version>/
#   2. extracts each AAR's classes.jar (and libs/*.jar) into TARGET_DIR/classes (on every class path)
#   3. compiles app res + all AAR res with Debian's aapt against framework-res.apk (API 29), with the app's
#      ids pinned by a public.xml generated from the committed src/main/java/<pkg>/R.java
#   4. writes R.java for every library package to TARGET_DIR/generated-sources/aapt (the app's own R.java
#      is not emitted there: it is the committed one; its ids are checked against aapt's)
#   5. writes com/android/tools/test_config.properties for Robolectric into TARGET_DIR/test-classes
set -euo pipefail

T=$(mkdir -p "$1" && cd "$1" && pwd)
PKG=$2
BASE=$(cd "$(dirname "$0")/.." && pwd)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
if ! command -v "$AAPT" >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prep: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
unz() { # unz ZIP DEST
  if command -v unzip >/dev/null; then unzip -qq -o "$1" -d "$2"; else mkdir -p "$2"; (cd "$2" && jar xf "$1"); fi
}

A=$T/android
U=$A/aar
mkdir -p "$U" "$T/classes"

# ---- 1 + 2: unpack AARs, classes onto the class path ------------------------------------------------
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$U/$n
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unz "$f" "$d"; touch "$d/.unpacked"
  fi
  if [ ! -f "$T/classes/.aar-$n" ]; then
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unz "$j" "$T/classes"
    done
    touch "$T/classes/.aar-$n"
  fi
done

# ---- 3: resources -------------------------------------------------------------------------------------
APPRES=$A/app-res
rm -rf "$APPRES" "$A/lib-res" "$A/r-gen"
mkdir -p "$APPRES" "$A/lib-res" "$A/r-gen"
[ -d "$BASE/src/main/res" ] && cp -r "$BASE/src/main/res/." "$APPRES/"
# stand-ins' resources (stubs/res) come next: their own R package is written below like a library's
STUBRES=$BASE/stubs/res

# aapt 1 knows no res/navigation/: each graph becomes res/xml/navigation__<name>.xml plus a values item
# <item type="navigation" name="<name>">@xml/navigation__<name></item>, so R.navigation.<name> and
# @navigation/<name> still exist (a reference that Resources.getXml follows to the XML file)
for nd in "$APPRES"/navigation*; do
  [ -d "$nd" ] || continue
  q=${nd#"$APPRES"/navigation}; mkdir -p "$APPRES/xml$q" "$APPRES/values$q"
  { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
    for g in "$nd"/*.xml; do
      b=$(basename "$g" .xml); mv "$g" "$APPRES/xml$q/navigation__$b.xml"
      echo "  <item type=\"navigation\" name=\"$b\">@xml/navigation__$b</item>"
    done; echo '</resources>'; } > "$APPRES/values$q/navigation-aliases.xml"
  rm -rf "$nd"
done

# public.xml from the committed R.java: pins every app resource to its committed id.
RJAVA=$BASE/src/main/java/$(echo "$PKG" | tr . /)/R.java
mkdir -p "$APPRES/values"
if [ -f "$RJAVA" ]; then
  # names as written in values files ("Theme.App") for fields that javac saw as "Theme_App"
  { find "$APPRES" -path '*/values*' -name '*.xml' -exec grep -ho '<[a-z-]* name="[^"]*"' {} + 2>/dev/null || true; } \
    | sed 's/.*name="\([^"]*\)"/\1/' | sort -u > "$A/value-names.txt"
  # the committed R names far more than res/ defines (other versions' and libraries' names): aapt 1 rejects a
  # <public> for an undefined resource, so only what res/ (and stubs/res) define is pinned; ids are all declared
  { for r in "$APPRES" "$STUBRES"; do [ -d "$r" ] || continue
      find "$r" -mindepth 2 -type f ! -path '*/values*' | sed 's:.*/\([a-z]*\)[^/]*/\([^/.]*\)[^/]*$:\1 \2:'
      find "$r" -path '*/values*' -name '*.xml' -exec cat {} + | perl -ne 'while (/<(string|color|dimen|style|attr|integer|bool|plurals|drawable|string-array|integer-array|array|item)\b([^>]*)\bname="([^"]+)"/g) { my ($t, $a, $n) = ($1, $2, $3); if ($t eq "item") { next unless $a =~ /type="([^"]+)"/; $t = $1 } $t = "array" if $t =~ /array$/; print "$t $n\n" }'
    done; } | awk '{ n = $2; gsub(/[.:-]/, "_", n); print $1 "." n }' | sort -u > "$A/defined.txt"
  awk -v namesfile="$A/value-names.txt" -v definedfile="$A/defined.txt" '
    BEGIN { while ((getline n < namesfile) > 0) { s = n; gsub(/[.:-]/, "_", s); real[s] = n }
            while ((getline d < definedfile) > 0) defined[d] = 1
            print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>" }
    /static final class/ { for (i = 1; i <= NF; i++) if ($i == "class") type = $(i + 1); next }
    /static final int [A-Za-z0-9_]+ *= *0x7f/ && type != "styleable" {
      line = $0; sub(/.*static final int +/, "", line); name = line; sub(/ *=.*/, "", name)
      id = line; sub(/.*= */, "", id); sub(/;.*/, "", id)
      if (type != "id" && !((type "." name) in defined)) next
      nm = (name in real) ? real[name] : name
      if (type == "id") printf "  <item type=\"id\" name=\"%s\"/>\n", nm   # @+id in layouts come too late for <public>
      printf "  <public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, nm, id }
    END { print "</resources>" }' "$RJAVA" > "$APPRES/values/public.xml"
fi

# library res dirs: dependents before their dependencies (left-most -S wins), here: material, appcompat, rest
RES_ARGS=(-S "$APPRES")
EXTRA=()
if [ -d "$STUBRES" ]; then RES_ARGS+=(-S "$STUBRES"); EXTRA+=(com.brinedor.proxads); fi
order() { ls -d "$U"/*/ | sed 's:/$::' | awk '{ p = /material\.material-/ ? 0 : (/appcompat\./ ? 1 : 2); print p "\t" $0 }' | sort | cut -f2; }
for d in $(order); do
  n=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$A/lib-res/$n"
    RES_ARGS+=(-S "$A/lib-res/$n")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="//; s/"//')
    [ -n "$p" ] && [ "$p" != "$PKG" ] && EXTRA+=("$p")
  fi
done
perl "$BASE/tools/filter-res.pl" "$A/lib-res" "$FW"
# aapt 1 wants an id declared before a layout uses @id/x ahead of the @+id/x: declare every @+id up front
mkdir -p "$A/lib-res/zz-android-stubs/values"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$APPRES" "$A/lib-res" $([ -d "$STUBRES" ] && echo "$STUBRES") | sed 's:@+id/::' | sort -u | sed 's:.*:  <item type="id" name="&"/>:'
  echo '</resources>'; } > "$A/lib-res/zz-android-stubs/values/ids.xml"
RES_ARGS+=(-S "$A/lib-res/zz-android-stubs")

ASSETS=$BASE/src/main/assets; [ -d "$ASSETS" ] || { ASSETS=$A/assets; mkdir -p "$ASSETS"; }

"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${RES_ARGS[@]}" \
  -A "$ASSETS" \
  -J "$A/r-gen" \
  -F "$A/resources.ap_"

# ---- 4: R classes ---------------------------------------------------------------------------------------
APPR=$A/r-gen/$(echo "$PKG" | tr . /)/R.java
if [ -f "$RJAVA" ]; then
  # every committed id must be what aapt assigned
  awk '/static final class/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
       /static final int [A-Za-z0-9_]+ *= *0x/ && t != "styleable" { l = $0; sub(/.*static final int +/, "", l); gsub(/[ ;]/, "", l); print t "." l }' "$RJAVA" | sort \
    | awk -v definedfile="$A/defined.txt" 'BEGIN { while ((getline d < definedfile) > 0) defined[d] = 1 }
           { split($0, p, "="); if (p[1] ~ /^id\./ || (p[1] in defined)) print }' > "$A/r-committed.txt"
  awk '/static final class/ { for (i = 1; i <= NF; i++) if ($i == "class") t = $(i + 1) }
       /static final int [A-Za-z0-9_]+ *= *0x/ && t != "styleable" { l = $0; sub(/.*static final int +/, "", l); gsub(/[ ;]/, "", l); print t "." l }' "$APPR" | sort > "$A/r-aapt.txt"
  missing=$(comm -23 "$A/r-committed.txt" "$A/r-aapt.txt")
  if [ -n "$missing" ]; then echo "android-prep: committed R ids that aapt did not assign:" >&2; echo "$missing" >&2; exit 1; fi
fi
mv "$APPR" "$A/r-gen.all"   # never compiled as <app package>.R: the committed R.java is the app's R
# aapt's R for the app package holds every resource of the merged table. It becomes aaptgen.all.R (classes
# made non-final), and each library package gets an R whose inner classes just extend it: the libraries'
# bytecode does getstatic androidx/core/R$attr.alpha, which the JVM resolves through the superclass.
GEN=$T/generated-sources/aapt
rm -rf "$GEN"; mkdir -p "$GEN/aaptgen/all"
sed -e 's/^package .*;/package aaptgen.all;/' \
    -e 's/public static final class \([a-z]*\) {/public static class \1 { protected \1() {}/' \
    -e 's/public final class R {/public class R { protected R() {}/' \
    -e 's/_android_stub_\([A-Za-z0-9_]*\)/_android_\1/g' \
    "$A/r-gen.all" > "$GEN/aaptgen/all/R.java"
TYPES=$(grep -o 'public static class [a-z]*' "$GEN/aaptgen/all/R.java" | awk '{print $4}')
[ -f "$RJAVA" ] || EXTRA+=("$PKG")   # no committed R: the app's R is generated like the libraries'
for p in $(printf '%s\n' "${EXTRA[@]}" | sort -u); do
  mkdir -p "$GEN/$(echo "$p" | tr . /)"
  { echo "package $p;"; echo "public final class R extends aaptgen.all.R {"; echo "  private R() {}"
    for t in $TYPES; do echo "  public static final class $t extends aaptgen.all.R.$t { private $t() {} }"; done
    echo "}"; } > "$GEN/$(echo "$p" | tr . /)/R.java"
done

# ---- 5: Robolectric ----------------------------------------------------------------------------------
CFG=$T/test-classes/com/android/tools
mkdir -p "$CFG"
cp "$BASE/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"
cat > "$CFG/test_config.properties" <<EOF
android_merged_manifest=$A/AndroidManifest.xml
android_merged_assets=$ASSETS
android_resource_apk=$A/resources.ap_
android_custom_package=$PKG
EOF
echo "android-prep: $(ls "$T"/aar-files/*.aar | wc -l) AARs, ${#EXTRA[@]} library R packages, $A/resources.ap_"
