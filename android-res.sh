#!/usr/bin/env bash
# Run by Maven (antrun, generate-sources) after copy-dependencies has put the AARs in target/aars
# and target/test-aars. Maven puts no AAR on a class path, so this unpacks each AAR's classes.jar
# into target/classes (test AARs into target/test-classes), then links the app's resources with
# every AAR's through Debian's aapt 1: R.java (final ids) for the app and for each library whose
# classes read their own R, and target/android/resources.ap_ for Robolectric.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/android" "$T/generated-sources/r"

python3 - "$T" <<'EOF'
import os, re, shutil, sys, zipfile
T = sys.argv[1]
x = os.path.join(T, "android", "aar")
shutil.rmtree(x, ignore_errors=True)
os.makedirs(x)
packages = []

def rewrite_values(text):
    # aapt 1 knows neither <id name=.../> nor format= on android: attrs in declare-styleable.
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+(name=\"android:)", r"<attr \1", text)
    text = re.sub(r"(<attr\s+name=\"android:[^\"]+\")\s+format=\"[^\"]*\"", r"\1", text)
    return text

def copy_res(src, dst):
    # Copies a res dir with the rewrites aapt 1 needs; layouts get @+id/ (no forward references).
    for root, _, files in os.walk(src):
        for f in files:
            s = os.path.join(root, f)
            d = os.path.join(dst, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(d), exist_ok=True)
            folder = os.path.basename(root)
            if f.endswith(".xml") and (folder.startswith("values") or folder.startswith("layout")):
                text = open(s, encoding="utf-8").read()
                if folder.startswith("values"):
                    text = rewrite_values(text)
                else:
                    text = text.replace('"@id/', '"@+id/')
                open(d, "w", encoding="utf-8").write(text)
            else:
                shutil.copyfile(s, d)

for kind, out in (("aars", "classes"), ("test-aars", "test-classes")):
    folder = os.path.join(T, kind)
    if not os.path.isdir(folder):
        continue
    for name in sorted(os.listdir(folder)):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(folder, name)) as aar:
            jars = [n for n in aar.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            for j in jars:
                with aar.open(j) as jf, zipfile.ZipFile(jf) as cz:
                    classes = [n for n in cz.namelist() if n.endswith(".class")]
                    cz.extractall(os.path.join(T, out), classes)
                    blob = b"".join(cz.read(n) for n in classes) if j == "classes.jar" else b""
            if kind != "aars":
                continue
            base = os.path.join(x, name[:-4])
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            res = [n for n in aar.namelist() if n.startswith("res/") and not n.endswith("/")]
            if res:
                aar.extractall(base + "-raw", res)
                copy_res(os.path.join(base + "-raw", "res"), os.path.join(base, "res"))
                shutil.rmtree(base + "-raw")
            if (pkg.replace(".", "/") + "/R$").encode() in blob or (pkg.replace(".", "/") + "/R;").encode() in blob:
                packages.append(pkg)

copy_res("src/main/res", os.path.join(T, "android", "app-res"))
open(os.path.join(T, "android", "packages.txt"), "w").write(":".join(sorted(set(packages))))
EOF

args=(package -f -m --auto-add-overlay --no-version-vectors
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK"
  -S "$T/android/app-res")
for d in "$T"/android/aar/*/res; do args+=(-S "$d"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt "${args[@]}" --extra-packages "$(cat "$T/android/packages.txt")" \
  -J "$T/generated-sources/r" -F "$T/android/resources.ap_"
