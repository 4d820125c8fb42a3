#!/usr/bin/env python3
"""Android steps of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java to target/generated-sources/app, less the sources the pom leaves out.
2. Unpacks the classes of each AAR (classes.jar and libs/*.jar) that copy-dependencies put in
   target/aar/main (to target/classes) and target/aar/test (to target/test-classes).
3. Copies each AAR's res/ to target/res-san/<aar>, rewritten so that Debian's aapt v1 reads it.
4. Runs aapt on the app's manifest, res and assets with the libraries' res: R.java for the app,
   target/R.txt and the resource apk target/resources.ap_ that Robolectric reads.
5. Writes one R class for each library package from the library's own R.txt, with aapt's ids.

Usage: python3 build/android.py FRAMEWORK_RES_APK [EXCLUDED_SOURCE ...]
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = "target"
APP_SRC = "src/main/java"
APP_OUT = os.path.join(TARGET, "generated-sources", "app")
R_OUT = os.path.join(TARGET, "generated-sources", "r")
RES_SAN = os.path.join(TARGET, "res-san")
STAMP = os.path.join(TARGET, "android.stamp")
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def copy_sources(excluded):
    shutil.rmtree(APP_OUT, ignore_errors=True)
    for folder, _, files in os.walk(APP_SRC):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, APP_SRC)
            if rel in excluded:
                continue
            dest = os.path.join(APP_OUT, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)


def aars(kind):
    folder = os.path.join(TARGET, "aar", kind)
    if not os.path.isdir(folder):
        return []
    return sorted(os.path.join(folder, n) for n in os.listdir(folder) if n.endswith(".aar"))


def unpack_jar(data, dest):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.infolist():
            if entry.is_dir() or entry.filename.endswith("module-info.class") \
                    or (entry.filename.startswith("META-INF/") and not entry.filename.endswith(".kotlin_module")):
                continue
            jar.extract(entry, dest)


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                unpack_jar(z.read(name), dest)


def newest_input():
    newest = os.path.getmtime(__file__)
    for top in ("src/main/res", "src/main/assets", "pom.xml", "src/main/AndroidManifest.xml",
                os.path.join(TARGET, "aar")):
        if os.path.isfile(top):
            newest = max(newest, os.path.getmtime(top))
        for folder, dirs, files in os.walk(top):
            newest = max([newest, os.path.getmtime(folder)] +
                         [os.path.getmtime(os.path.join(folder, f)) for f in files])
    return newest


# ---- resource rewriting for aapt v1 -------------------------------------------------------

def sanitize_values(text, macros):
    # (1) <id name=".."/> shorthand
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    # (3) macros are inlined where they are used, then dropped
    text = re.sub(r"<macro\s+name=\"[^\"]+\"[^>]*>.*?</macro>", "", text, flags=re.S)
    # (4) android:lStar becomes a local attr with the same R field name
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar"/>')
    text = re.sub(r'<item name="android:lStar">[^<]*</item>', "", text)
    # (6) fraction dimens
    text = re.sub(r'<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    # (7) redeclared android: attrs carry no format
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    # (2) keep the first of duplicated attrs in one declare-styleable
    def dedupe(match):
        seen = set()
        def keep(attr):
            name = attr.group(1)
            if name in seen:
                return ""
            seen.add(name)
            return attr.group(0)
        return re.sub(r'<attr\b[^>]*?name="([^"]+)"[^>]*/>', keep, match.group(0))
    text = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, text, flags=re.S)
    return text


def sanitize_any(text, macros):
    for name, value in macros.items():
        text = text.replace("@macro/" + name, value)
    # (5) system colours of newer platforms
    text = re.sub(r"@android:color/system_[a-z_0-9]+", "#ff808080", text)
    # (4) android:lStar attributes in colour lists
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    return text


def sanitize_res(aar, dest):
    files = {}
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name.startswith("res/") and not name.endswith("/"):
                files[name[4:]] = z.read(name)
    if not files:
        return False
    macros = {}
    for rel, data in files.items():
        if rel.startswith("values") and rel.endswith(".xml"):
            for m in re.finditer(rb'<macro\s+name="([^"]+)"[^>]*>(.*?)</macro>', data, re.S):
                macros[m.group(1).decode()] = m.group(2).decode().strip()
    ids = set()
    for rel, data in files.items():
        if rel.endswith(".xml"):
            ids.update(m.decode() for m in re.findall(rb"@\+id/([A-Za-z0-9_.]+)", data))
            text = data.decode("utf-8")
            text = sanitize_any(text, macros)
            if rel.startswith("values"):
                text = sanitize_values(text, macros)
            data = text.encode("utf-8")
        path = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        with open(path, "wb") as f:
            f.write(data)
    # (8) every @+id of the folder declared up front; android_lStar declared once
    os.makedirs(os.path.join(dest, "values"), exist_ok=True)
    with open(os.path.join(dest, "values", "zz_san_ids.xml"), "w") as f:
        f.write("<resources>\n")
        for name in sorted(ids):
            f.write('    <item type="id" name="%s"/>\n' % name)
        if any(b"android:lStar" in d for d in files.values()):
            f.write('    <attr name="android_lStar" format="float"/>\n')
        f.write("</resources>\n")
    return True


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
        r_txt = z.read("R.txt").decode("utf-8") if "R.txt" in z.namelist() else ""
    return re.search(r'package="([^"]+)"', manifest).group(1), r_txt


def write_library_r(package, lib_r_txt, app_symbols):
    classes = {}
    for line in lib_r_txt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 3:
            continue
        key = (parts[1], parts[2])
        if key in app_symbols:
            classes.setdefault(parts[1], []).append(app_symbols[key])
    if not classes:
        return
    lines = ["package %s;" % package, "", "public final class R {"]
    for kind in sorted(classes):
        lines.append("    public static final class %s {" % kind)
        for java_type, name, value in classes[kind]:
            if java_type == "int[]":
                value = "new int[] " + value
            lines.append("        public static %s %s = %s;" % (java_type, name, value))
        lines.append("    }")
    lines.append("}")
    path = os.path.join(R_OUT, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w") as f:
        f.write("\n".join(lines) + "\n")


def main():
    framework = sys.argv[1]
    excluded = set(" ".join(sys.argv[2:]).split())
    copy_sources(excluded)
    if os.path.exists(STAMP) and os.path.getmtime(STAMP) >= newest_input():
        return
    for aar in aars("main"):
        unpack_classes(aar, os.path.join(TARGET, "classes"))
    for aar in aars("test"):
        unpack_classes(aar, os.path.join(TARGET, "test-classes"))

    shutil.rmtree(RES_SAN, ignore_errors=True)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", "src/main/AndroidManifest.xml", "-I", framework, "-J", R_OUT,
               "--output-text-symbols", TARGET, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir("src/main/res"):
        command += ["-S", "src/main/res"]
    libraries = []
    for aar in aars("main"):
        dest = os.path.join(RES_SAN, os.path.basename(aar)[:-4])
        package, r_txt = aar_package(aar)
        libraries.append((package, r_txt))
        if sanitize_res(aar, dest):
            command += ["-S", dest]
    if os.path.isdir("src/main/assets"):
        command += ["-A", "src/main/assets"]
    run = subprocess.run(command, capture_output=True, text=True)
    if run.returncode != 0:
        sys.stderr.write(run.stdout + run.stderr)
        sys.exit(run.returncode)

    app_symbols = {}
    with open(os.path.join(TARGET, "R.txt")) as f:
        for line in f:
            java_type, kind, name, value = line.rstrip("\n").split(" ", 3)
            app_symbols[(kind, name)] = (java_type, name, value)
    app_package = re.search(r'package="([^"]+)"', open("src/main/AndroidManifest.xml").read()).group(1)
    merged = {}
    for package, r_txt in libraries:
        merged[package] = merged.get(package, "") + "\n" + r_txt
    for package, r_txt in merged.items():
        if package != app_package:
            write_library_r(package, r_txt, app_symbols)
    with open(STAMP, "w") as f:
        f.write("done\n")


if __name__ == "__main__":
    main()
